package app.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The composable form of IconButtonParameters.java (its compiled twin). Colors are read in
 * composition, while shape and sizes are plain values.
 */
interface IconButtonParameters {
    @Composable
    fun backgroundColor(): Color

    @Composable
    fun borderColor(): Color

    val cornerShape: Shape

    @Composable
    fun iconColor(): Color

    val borderWidth: Dp

    val minSize: Dp
}
