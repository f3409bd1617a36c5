/*
 * Shifts a popup so that its arrow sits at a fixed anchor point, using only the popup width and
 * the arrow's horizontal bias. The anchor bounds and window size that Compose passes in are
 * ignored, and the vertical position is taken straight from the anchor offset.
 */
package app.player.toolbar

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import com.pelmerel.app.designsystem.components.Dimens

internal class ArrowOffsetPositionProvider(
    private val anchorOffset: IntOffset,
    private val arrowAlignment: Alignment.Horizontal,
    private val density: Density
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val arrowSize = with(density) { Dimens.defaultPadding.toPx() }.toInt()
        // The bias alignment places a 10px item within the popup width minus the arrow size. For
        // example, with a 160px popup, a 16px arrow and a bias of 0.7 in left-to-right layout, the
        // result is round((144-10)/2 × 1.7) = 114. In right-to-left layout the bias is mirrored,
        // and any alignment that is not a BiasAlignment gives 0.
        val arrowPosition = (arrowAlignment as? BiasAlignment.Horizontal)?.align(
            10,
            popupContentSize.width - arrowSize,
            layoutDirection
        ) ?: 0
        // Shift the popup horizontally so the arrow points at the anchor
        return IntOffset(
            x = anchorOffset.x - arrowPosition,
            y = anchorOffset.y
        )
    }
}
