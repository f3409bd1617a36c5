package reactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.designsystem.buttons.DefaultIconButtonParameters
import app.designsystem.buttons.IconButtonParameters
import app.theme2.AppColorsLocal

/**
 * The composable form of PlayerIconButtonParameters.java (its compiled twin). Icon button look for
 * the player reactions. Everything comes from the default parameters except the background, which
 * is a translucent version of the theme's primary color.
 */
class PlayerIconButtonParameters : IconButtonParameters {
    private val defaults = DefaultIconButtonParameters()

    @Composable
    override fun iconColor(): Color = defaults.iconColor()

    // Primary color at 30% alpha
    @Composable
    override fun backgroundColor(): Color = AppColorsLocal.current.primary.copy(alpha = 0.3f)

    @Composable
    override fun borderColor(): Color = defaults.borderColor()

    override val borderWidth: Dp get() = defaults.borderWidth

    override val minSize: Dp get() = defaults.minSize

    override val cornerShape: Shape get() = defaults.cornerShape
}
