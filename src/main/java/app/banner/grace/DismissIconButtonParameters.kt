package app.banner.grace

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.DefaultIconButtonParameters
import app.designsystem.buttons.IconButtonParameters

/**
 * The composable form of DismissIconButtonParameters.java (its compiled twin): a black icon on a
 * transparent button with a 1 dp border, 24 dp at least, with the default corner shape.
 */
class DismissIconButtonParameters : IconButtonParameters {
    private val spacing = DefaultIconButtonParameters()

    override val cornerShape: Shape get() = spacing.cornerShape

    override val borderWidth: Dp = 1.dp

    override val minSize: Dp = 24.dp

    @Composable
    override fun iconColor(): Color = Color.Black

    @Composable
    override fun borderColor(): Color = Color.Transparent

    @Composable
    override fun backgroundColor(): Color = Color.Transparent
}
