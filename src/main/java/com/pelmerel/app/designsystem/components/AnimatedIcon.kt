/*
 * Shows an animated vector icon that plays its animation forward and back in turn while running is
 * true. Each flip of blinkState sends the painter toward the end or start image, and the loop
 * waits for that pass to finish before flipping again.
 */
package com.pelmerel.app.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.animation.graphics.vector.rememberAnimatedVectorPainter
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

@Composable
fun AnimatedIcon(
  modifier: Modifier = Modifier,
  @DrawableRes iconRes: Int,
  running: Boolean,
  tint: Color,
) {
  val animatedImageVector = AnimatedImageVector.animatedVectorResource(iconRes)
  // Read through State, so the loop condition sees the latest value of running.
  val isRunning by rememberUpdatedState(running)
  // Starts false, so the first flip sets it true and the first pass plays toward the end image.
  var blinkState by remember { mutableStateOf(false) }

  // Keyed on the vector and the running flag, so a new iconRes or running value restarts the loop.
  LaunchedEffect(animatedImageVector, isRunning) {
    // Toggles at least once, then keeps toggling while running
    do {
      blinkState = !blinkState
      // Waits the full animation plus 100 ms; for a 500 ms vector the state flips every 600 ms.
      delay(animatedImageVector.totalDuration + 100L)
    } while (isRunning)
  }

  Icon(
    painter = rememberAnimatedVectorPainter(animatedImageVector, blinkState),
    contentDescription = null,
    modifier = modifier,
    tint = tint,
  )
}
