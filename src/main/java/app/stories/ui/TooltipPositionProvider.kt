/*
 * Places a popup so its bottom edge sits on anchorOffset and its right side extends past the
 * anchor by the default padding plus half the arrow width.
 */
package app.stories.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import com.pelmerel.app.designsystem.components.Dimens

class TooltipPositionProvider(
    private val anchorOffset: IntOffset,
    private val density: Density,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val defaultPadding = density.run { Dimens.defaultPadding.toPx() }.toInt()
        val arrowWidth: Int = density.run { 10.dp.toPx() }.toInt()

        // Example: anchor (500, 800), popup 300x100, padding 16px, arrow 20px gives x = 500 - 300
        // + 16 + 10 = 226 and y = 800 - 100 = 700.
        val x = anchorOffset.copy(
            x = anchorOffset.x - popupContentSize.width + defaultPadding + (arrowWidth / 2),
            y = anchorOffset.y - popupContentSize.height
        )
        return x
    }
}
