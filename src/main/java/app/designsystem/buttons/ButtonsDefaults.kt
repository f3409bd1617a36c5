package app.designsystem.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.ShapesLocal
import app.theme2.strokeColor

/**
 * Defaults for buttons, the composable form of ButtonsDefaults.java (its compiled twin). Heights
 * and the small padding are fixed constants. Colors, paddings and shape are read from the theme on
 * each call, so they follow the active theme.
 */
object ButtonsDefaults {
    val smallHeight = 32.dp
    val mediumHeight = 36.dp
    val largeHeight = 48.dp
    val extraLargeHeight = 56.dp

    // Fixed 6 used by smallPadding in place of a grid step.
    private val smallPaddingValue = 6.dp

    val shape: CornerBasedShape
        @Composable
        get() = ShapesLocal.current.small

    @Composable
    fun shape(): CornerBasedShape = shape

    val stroke: BorderStroke
        @Composable
        get() = BorderStroke(1.dp, Color.strokeColor)

    @Composable
    fun stroke(): BorderStroke = stroke

    val border: BorderStroke
        @Composable
        get() = stroke

    @Composable
    fun outlineBorder(): BorderStroke = stroke

    // Defaults to the theme primary for the container and onPrimary for the content.
    @Composable
    fun colors(
        containerColor: Color = AppColorsLocal.current.primary,
        contentColor: Color = AppColorsLocal.current.onPrimary,
    ): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = containerColor, contentColor = contentColor)

    // A filled button's background and label colours.
    @Composable
    fun buttonColors(
        backgroundColor: Color = AppColorsLocal.current.primary,
        textColor: Color = AppColorsLocal.current.onPrimary,
    ): ButtonColors = colors(backgroundColor, textColor)

    // The border colour goes in as the disabled background colour.
    @Composable
    fun outlinedButtonColors(
        contentColor: Color = AppColorsLocal.current.onPrimary,
        containerColor: Color = Color.Transparent,
        borderColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, borderColor)

    @Composable
    fun textButtonColors(
        contentColor: Color = AppColorsLocal.current.primary,
    ): ButtonColors = ButtonDefaults.textButtonColors(contentColor = contentColor)

    // Large uses grid steps 6x and 3x, while medium uses 4x and 2x. Both track the theme grid.
    @Composable
    fun largePadding(): PaddingValues = DimensLocal.current.let { PaddingValues(it.size6x, it.size3x) }

    @Composable
    fun mediumPadding(): PaddingValues = DimensLocal.current.let { PaddingValues(it.size4x, it.size2x) }

    @Composable
    fun smallPadding(): PaddingValues = PaddingValues(DimensLocal.current.size4x, smallPaddingValue)
}
