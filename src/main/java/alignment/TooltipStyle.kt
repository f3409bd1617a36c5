/*
 * Holds a tooltip's text, colours, text style and width bounds, with the corner radius defaulting
 * to the medium corner token taken as Dp.
 */
package alignment

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme2.CornerTokens

data class TooltipStyle(
    val minWidth: Dp,
    val maxWidth: Dp,
    val tooltipColor: Color,
    val text: String,
    val textStyle: TextStyle,
    val textColor: Color,
    val roundedCornersRadius: Dp = Dp(CornerTokens.INSTANCE.cornerMedium),
)
