/*
 * Draws a Material circular progress indicator that eases toward each new positive progress and
 * shows zero or negative progress at once.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Animated version of CircularProgressIndicator
 * Progressively animates the progress value while it is positive
 */
@Composable
fun AnimatedCircularProgressIndicator(
  progress: Float,
  modifier: Modifier = Modifier,
  color: Color = MaterialTheme.colorScheme.primary,
  strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
  // Called on every composition, whichever branch below is shown, so its value keeps tracking
  // progress even while it is not displayed.
  val progressAnimation =
    animateFloatAsState(
      targetValue = progress,
      animationSpec =
        if (progress > 0f) {
          // Example: progress going from 0.2 to 0.8 sweeps the arc over one second, fast first and
          // slow at the end.
          tween(
            durationMillis = 1000, // 1 second animation
            delayMillis = 0,
            easing = FastOutSlowInEasing,
          )
        } else {
          // Snapping drops the animated value straight to zero or below, so a later positive
          // progress animates up from there.
          snap()
        },
    )
  val animatedProgress by
    if (progress > 0f) {
      progressAnimation
    } else {
      // Keyed on progress, so a new non-positive value gets a fresh wrapper.
      remember(progress) { derivedStateOf { progress } }
    }

  CircularProgressIndicator(
    progress = animatedProgress,
    modifier = modifier,
    color = color,
    strokeWidth = strokeWidth,
  )
}
