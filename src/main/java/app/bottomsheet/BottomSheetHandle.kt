/*
 * Draws a handle bar centred horizontally in its enclosing column: a box of at least 40 by 5 dp,
 * padded vertically by the theme's size3x dimension, and filled with the theme's handle colour and
 * shape at 20% opacity.
 */
package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.ShapesLocal
import app.theme2.handle

@Composable
internal fun ColumnScope.BottomSheetHandle() {
    val color = AppColorsLocal.current
    val dimen = DimensLocal.current
    val shape = ShapesLocal.current
    // Padding comes before the size, alpha and background modifiers, so the padded space stays
    // transparent and only the inner box is painted.
    Box(
        modifier = Modifier
            .padding(
                vertical = dimen.size3x
            )
            .defaultMinSize(minWidth = 40.dp, minHeight = 5.dp)
            .alpha(0.2f)
            .background(
                color = color.handle,
                shape = shape.handle
            )
            .align(Alignment.CenterHorizontally)
    )
}
