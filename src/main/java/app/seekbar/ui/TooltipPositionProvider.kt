/*
 * Places a popup so its bottom edge sits at a fixed point. It shifts the popup sideways so the
 * point lands at its start, centre or end. The chosen side is sent through a callback before the
 * offset is returned.
 */
package app.seekbar.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import com.pelmerel.app.designsystem.components.Dimens

internal class TooltipPositionProvider(
    private val offset: IntOffset,
    private val arrowWidth: Float,
    private val arrowAlignmentCallback: (Alignment.Horizontal) -> Unit,
    private val density: Density,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val centerX = offset.x
        val oneSidePadding = with(density) {
            // Horizontal shift applied when the arrow is aligned to an edge
            val minBorderPadding = 5.dp.toPx() + Dimens.defaultPadding.toPx()
            minBorderPadding.toInt()
        }

        // With a 200px popup and zero arrow width: an x of 50 gives Start (50 < 100). Otherwise,
        // Center requires more than 100px between x and the anchor's right edge; failing that,
        // End.
        val arrowAlignment = when {
            centerX < popupContentSize.width / 2 -> Alignment.Start

            anchorBounds.right - centerX > (popupContentSize.width / 2) + arrowWidth *2-> Alignment.CenterHorizontally

            else -> Alignment.End
        }

        arrowAlignmentCallback(arrowAlignment)

        // The edge padding moves the popup so the point sits slightly inside its edge rather than
        // exactly on it. align(0, width) supplies the main shift: 0 for Start, half the width for
        // centre and the full width for End, in left-to-right layout.
        val dx = when (arrowAlignment) {
            Alignment.Start -> oneSidePadding

            Alignment.End -> -oneSidePadding

            else -> 0

        } + arrowAlignment.align(
            0,
            popupContentSize.width,
            layoutDirection,
        )

        // Subtracting the popup height lifts it above the point. For Start with a 200px popup, x
        // becomes 50 minus the padding.
        return offset.copy(
            x = offset.x - dx,
            y = offset.y - popupContentSize.height,
        )
    }
}
