/*
 * Moves one emoji along a chain of quadratic Bezier curves while it grows and fades, then reports
 * when it is done. A single float transition runs from startValue to 1 and drives three child
 * animations: path position over 2000 ms, scale over 500 ms, and alpha over 1200 ms after an 800
 * ms delay. createPath turns the curves into a PathMeasure, and the graphics layer maps the
 * position fraction to a point on it each frame.
 */
package community.reactions.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.graphicsLayer
import app.designsystem.animation.BezierCurve
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

@Composable
public fun AnimatedEmoji(
  emojiCode: String,
  pathCurves: List<BezierCurve>,
  modifier: Modifier = Modifier,
  startValue: Float = 0f,
  label: String = "",
  opacity: Float = 1f,
  onFinished: (String) -> Unit = {}
) {
  // Initialize with startValue and animate to 1
  val animationState = remember {
    // A startValue such as 0.5 starts all three children midway, so the emoji appears half-way
    // along the path, at half scale and half opacity.
    MutableTransitionState(startValue).apply {
      targetState = 1f
    }
  }

  // Create animation transition
  val transition = updateTransition(
    transitionState = animationState,
    label = "Emoji Transition $label"
  )

  // The remember has no keys and the list is not snapshot state, so the path is built from the
  // curves seen at first composition.
  val pathMeasure by remember { derivedStateOf { createPath(pathCurves = pathCurves) } }
  val pathLength by remember { derivedStateOf { pathMeasure.length } }

  // Create animations using transition
  val offset by animatePositionOnPath(transition)
  val scale by animateScale(transition)
  val alpha by animateAlpha(transition)

  Box(
    modifier = modifier.graphicsLayer {
      // Get the translation values for x and y-axis using the path
      val tangent = pathMeasure.getPosition(offset * pathLength)

      // Update the translation of the particle
      translationX = tangent.x
      translationY = tangent.y

      // Update the scale of the particle
      scaleX = scale
      scaleY = scale
    }
      .alpha(alpha * opacity),
    contentAlignment = Alignment.Center
  ) {
    Emoji(code = emojiCode, size = 20)
  }

  // Effect to detect when animation is finished
  LaunchedEffect(label) {
    // The currentState check keeps the callback from firing unless the transition has settled at
    // 1.
    snapshotFlow { transition.isRunning }
      .filter { !it && transition.currentState == 1f }
      .onEach { onFinished(label) }
      .collect()
  }
}

// Builds the curve path and returns a measure over it
private fun createPath(
  pathCurves: List<BezierCurve>
): PathMeasure {
  val path = Path().apply {
    for (curve in pathCurves) {
      // The path has no moveTo, so the first curve starts at (0,0) and each later curve continues
      // from the previous end point.
      quadraticBezierTo(
        curve.control.x, curve.control.y,
        curve.end.x, curve.end.y
      )
    }
  }
  // Not closing the path keeps its length from including a segment back to the start.
  return PathMeasure().apply { setPath(path, forceClosed = false) }
}

@Composable
private fun animatePositionOnPath(
  transition: Transition<Float>
) = transition.animateFloat(
  transitionSpec = { tween(durationMillis = 2000) },
  label = "Emoji Path Animation"
) { it }

@Composable
private fun animateScale(
  transition: Transition<Float>
) = transition.animateFloat(
  transitionSpec = { tween(durationMillis = 500) },
  label = "Emoji Scale Animation"
) { it }

/**
 * The 1 - it mapping fades from 1 to 0, and 800 ms of delay plus 1200 ms of fade ends at 2000 ms,
 * together with the path motion.
 */
@Composable
private fun animateAlpha(
  transition: Transition<Float>
) = transition.animateFloat(
  transitionSpec = {
    tween(
      durationMillis = 1200,
      delayMillis = 800
    )
  },
  label = "Emoji Alpha Animation"
) { 1 - it }
