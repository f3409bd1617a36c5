package alignment

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupPositionProvider

/** The side of the tooltip that the arrow points from, as the seek bar's tooltip names it. */
typealias Anchor = Alignment

/** The placing of a tooltip anchored at a point, in the seek bar tooltip's form. */
fun TooltipPlacing(
    anchorCoordinates: IntOffset,
    positionProvider: PopupPositionProvider,
    anchor: Anchor,
    alignment: androidx.compose.ui.Alignment.Horizontal,
): TooltipPlacing = TooltipPlacing(IntRect(anchorCoordinates, IntSize.Zero), positionProvider, anchor, alignment)

/** The placing of a tooltip anchored at a point, in the toolbar tooltip's form. */
@JvmName("placingAt")
fun TooltipPlacing(
    positionProvider: PopupPositionProvider,
    anchorOffset: IntOffset,
    tooltipAlignment: Alignment,
    arrowAlignment: androidx.compose.ui.Alignment.Horizontal,
): TooltipPlacing = TooltipPlacing(IntRect(anchorOffset, IntSize.Zero), positionProvider, tooltipAlignment, arrowAlignment)

/** The placing of a tooltip anchored at a point, in the share trailer tooltip's form. */
fun TooltipPositioning(
    anchorOffset: IntOffset,
    positionProvider: PopupPositionProvider,
    arrowPosition: Alignment,
    arrowAlignment: androidx.compose.ui.Alignment.Horizontal,
): TooltipPlacing = TooltipPlacing(IntRect(anchorOffset, IntSize.Zero), positionProvider, arrowPosition, arrowAlignment)

/**
 * A tooltip's style in the share trailer tooltip's form. The popup draws no border, so borderColor
 * goes unused; the text takes the text style's colour.
 */
@Suppress("UNUSED_PARAMETER")
fun TooltipStyle(
    maxWidth: Dp,
    minWidth: Dp,
    fillColor: Color,
    titleText: String,
    borderColor: Color,
    textStyle: TextStyle,
): TooltipStyle = TooltipStyle(minWidth, maxWidth, fillColor, titleText, textStyle, textStyle.color)
