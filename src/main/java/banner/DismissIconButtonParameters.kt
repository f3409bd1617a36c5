package banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.DefaultIconButtonParameters
import app.designsystem.buttons.IconButtonParameters
import app.theme2.AppColorsLocal

/**
 * The composable form of DismissIconButtonParameters.java (its compiled twin): the colours come from the current
 * AppColors on each call, a 1 dp border, 32 dp at least, with the default corner shape.
 */
class DismissIconButtonParameters : IconButtonParameters {
    private val defaultParameters = DefaultIconButtonParameters()

    override val cornerShape: Shape get() = defaultParameters.cornerShape

    override val borderWidth: Dp = 1.dp

    override val minSize: Dp = 32.dp

    @Composable
    override fun borderColor(): Color = AppColorsLocal.current.borderColor

    @Composable
    override fun iconColor(): Color = AppColorsLocal.current.iconColor

    @Composable
    override fun backgroundColor(): Color = AppColorsLocal.current.backgroundColor
}
