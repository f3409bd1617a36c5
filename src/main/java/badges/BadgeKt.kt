/*
 * Draws a pill-shaped badge with a fire icon and, while pulsing, a text label and a colored halo
 * behind it that keeps growing and fading. Badge only wraps PulsingTrendingBadge in a
 * content-sized Box. That composable measures its own width after layout and stores it in
 * remembered state, which PulsingOverlay uses so the halo matches the pill's width.
 */
package badges

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults

private val IconSize: Dp = 20.dp

/**
 * Used as the height of both the pill and the halo, not as padding.
 */
private val Padding: Dp = 32.dp

private val Spacing: Dp = 6.dp

@Composable
public fun Badge(
  modifier: Modifier = Modifier,
  text: String,
  color: Color = Color(0xFFA7DE3F),
  pulsing: Boolean,
) {
  Box(
    modifier = modifier.wrapContentSize()
  ) {
    PulsingTrendingBadge(color, text, pulsing)
  }
}

@Composable
private fun PulsingOverlay(color: Color, size: Dp) {
  val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")
  // Both animations run on one transition with the same 1600 ms tween and Restart mode, so they
  // stay in step. The halo grows from 0.9x to 1.4x while fading from opaque to invisible, then
  // snaps back to its starting state.
  val scale by infiniteTransition.animateFloat(
    initialValue = 0.9f,
    targetValue = 1.4f,
    animationSpec = infiniteRepeatable(animation = tween(1600), repeatMode = RepeatMode.Restart),
    label = "infiniteTransitionScale"
  )
  val alpha by infiniteTransition.animateFloat(
    initialValue = 1.0f,
    targetValue = 0.0f,
    animationSpec = infiniteRepeatable(animation = tween(1600), repeatMode = RepeatMode.Restart),
    label = "infiniteTransitionAlpha"
  )

  // Scale does not change layout size, so the enlarged halo draws past its bounds. The parent Box
  // centers it behind the pill.
  Box(
    modifier =
      Modifier.height(Padding)
        .width(size)
        .scale(scale)
        .alpha(alpha)
        .clip(CircleShape)
        .background(color)
  )
}

@Composable
private fun PulsingTrendingBadge(color: Color, text: String, pulsing: Boolean) {
  val dimens = DimensLocal.current
  val density = LocalDensity.current
  // Measured badge width, so the pulse overlay matches the badge.
  var size: Dp by remember { mutableStateOf(0.dp) }
  // The overlay is placed before the Row, so the Box draws it underneath the pill.
  Box(contentAlignment = Alignment.Center) {
    if (pulsing) {
      PulsingOverlay(color, size)
    }
    // With a 32 dp height, CircleShape gives rounded ends. Because clip is true, the background is
    // clipped to that pill outline.
    Row(
      modifier =
        Modifier.height(Padding)
          .shadow(DimensLocal.current.size1x, CircleShape, clip = true)
          .background(color)
          .padding(Spacing)
          .wrapContentWidth()
          .onGloballyPositioned {
            // The width is converted from pixels to dp; for example, 240 px at density 3 gives
            // 80.dp. On the first frame size is still 0.dp, so the halo only gets its width after
            // this state write triggers recomposition.
            size = with(density) { it.size.width.toDp() }
          },
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.CenterVertically
    ) {
      TrendingIcon()
      // Without pulsing, only the icon is shown, so the measured width shrinks to fit it.
      if (pulsing) {
        Text(
          text = text,
          modifier = Modifier.padding(start = dimens.size1x, end = dimens.size3x),
          color = AppColorsLocal.current.textPrimary,
          style = TypographyDefaults.current.label2
        )
      }
    }
  }
}

@Composable
private fun TrendingIcon() {
  // The tint is fixed black whatever badge color is passed in.
  Icon(
    painter = painterResource(R.drawable.ic_fire_bold),
    contentDescription = "trending",
    modifier = Modifier.size(IconSize),
    tint = Color.Black
  )
}
