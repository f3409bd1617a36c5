/*
 * Builds the swipe button's four colours from the current theme. colors() reads
 * AppColorsLocal.current, so it can only be called from composition.
 */
package app.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.AppColorsLocal

object SwipeButtonDefaults {
    /**
     * The arguments are positional, so they must keep the constructor's field order.
     */
    @Composable
    fun colors(): SwipeButtonColors = SwipeButtonColors(
        AppColorsLocal.current.trackInitial,
        AppColorsLocal.current.trackConfirmed,
        AppColorsLocal.current.hintText,
        AppColorsLocal.current.confirmationText,
    )

    data class SwipeButtonColors(
        val trackInitialColor: Color,
        val trackConfirmedColor: Color,
        val hintTextColor: Color,
        val confirmationTextColor: Color,
    )
}
