package app.designsystem.buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal

/**
 * The composable form of DefaultIconButtonParameters.java (its compiled twin). Colors are read on
 * every call, so they follow the current theme. Corner shape, border width and minimum size are
 * fixed per instance and never depend on composition.
 */
class DefaultIconButtonParameters : IconButtonParameters {
    override val cornerShape: Shape = RoundedCornerShape(28.dp)

    // 0.1 from a double literal, much thinner than the 1 wide borders elsewhere.
    override val borderWidth: Dp = 0.1.dp

    override val minSize: Dp = 64.dp

    // Background and border come from the theme, so two instances always return the same colors
    // within one composition.
    @Composable
    override fun backgroundColor(): Color = AppColorsLocal.current.background

    @Composable
    override fun borderColor(): Color = AppColorsLocal.current.border

    // Current content color with the current content alpha applied
    @Composable
    override fun iconColor(): Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
}
