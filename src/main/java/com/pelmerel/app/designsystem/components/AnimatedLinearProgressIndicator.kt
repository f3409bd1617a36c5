/*
 * Draws a Material linear progress indicator that eases toward each positive progress value and
 * shows zero or negative values unanimated.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Animated version of LinearProgressIndicator
 * Progressively animates the progress value while it is positive
 */
@Composable
fun AnimatedLinearProgressIndicator(
  progress: Float,
  modifier: Modifier = Modifier,
  color: Color = MaterialTheme.colorScheme.primary,
  trackColor: Color = color.copy(alpha = 0.24f),
) {
  val animatedProgress by
    if (progress > 0f) {
      // Example: progress moving from 0.4 to 0.6 slides over 250 ms with fast-out-slow-in easing.
      animateFloatAsState(
        targetValue = progress,
        animationSpec =
          tween(durationMillis = 250, delayMillis = 0, easing = FastOutSlowInEasing),
      )
    } else {
      // At or below zero, the raw progress value is shown with no easing.
      derivedStateOf { progress }
    }

  // The default trackColor is the bar color at 24% alpha, so track and bar share a hue.
  LinearProgressIndicator(
    progress = animatedProgress,
    modifier = modifier,
    color = color,
    trackColor = trackColor,
  )
}
