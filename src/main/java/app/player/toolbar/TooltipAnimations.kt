/*
 * Supplies the tooltip's show and hide animation as a Modifier. Over 200 ms, the popup fades
 * between transparent and opaque and slides vertically. Both animated values are read inside
 * graphicsLayer.
 */
package app.player.toolbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.pelmerel.app.designsystem.components.ComposableSlot

internal class SharedEpisodeTooltipAnimations : ComposableSlot {
    companion object {
        private val arrowOffset = 16.dp
    }

    @Composable
    override fun createAnimations(modifier: Modifier, isShow: Boolean): Modifier {
        val density = LocalDensity.current
        // The offset is negated so that a hidden tooltip sits above its resting place. At a
        // density of 2.0 this is 16dp × 2 = -32px.
        val effectiveArrowOffset = with(density) { (-arrowOffset).toPx() }
        val alpha =
            animateFloatAsState(targetValue = if (isShow) 1f else 0f, animationSpec = tween(200), label = "")
        // When shown, the target is 1px. When hidden, it is the negated arrow offset, so showing
        // the tooltip moves it down from, for example, -32px to 1px.
        val verticalArrowOffset = animateFloatAsState(
            targetValue = if (isShow) 1f else effectiveArrowOffset,
            animationSpec = tween(200),
            label = "",
        )

        return modifier
            .graphicsLayer {
                this.translationY = verticalArrowOffset.value
                this.alpha = alpha.value
            }
    }
}
