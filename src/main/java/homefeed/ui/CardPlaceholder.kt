/*
 * Draws a rounded card-shaped placeholder whose opacity pulses forever between 0.2 and 0.4, taking
 * one second each way. An infinite transition drives the alpha, which is applied to the whole
 * Surface. The Surface's height comes from the 2:3 inner box.
 */
package homefeed.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.draw.alpha
import app.theme2.AppColorsLocal
import app.theme2.CornerTokens
import app.theme2.DimensLocal
import kotlin.math.abs

@Composable
internal fun CardLoadingPlaceholder() {
    val infiniteTransition = rememberInfiniteTransition("infinite transition")
    // Delegated state is read during composition, so the placeholder recomposes on every animation
    // frame.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.2f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(animation = tween(1000), repeatMode = RepeatMode.Reverse),
        label = "animated alpha",
    )

    val fillModifier = Modifier
        .wrapContentHeight()
        .padding(vertical = DimensLocal.current.smallSpacing)
        .alpha(abs(alpha))
    Surface(
        modifier = fillModifier,
        shape = RoundedCornerShape(Dp(CornerTokens.INSTANCE.cornerLarge)),
        color = AppColorsLocal.current.loading,
    ) {
        // aspectRatio(2f / 3f) is width over height, so a 300 dp wide card becomes 450 dp tall.
        // Without it the wrapContentHeight Surface would have no height of its own.
        Box(modifier = Modifier.fillMaxSize().aspectRatio(2f / 3f))
    }
}
