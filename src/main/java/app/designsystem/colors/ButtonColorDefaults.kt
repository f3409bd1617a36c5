package app.designsystem.colors

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.AppColorsLocal

/** Colours of a selectable button in its selected state; the theme primary and onPrimary unless given. */
object ButtonColorDefaults {
    @Composable
    fun selectedColors(
        selectedContentColor: Color = AppColorsLocal.current.onPrimary,
        buttonBackground: Color = AppColorsLocal.current.primary,
    ): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = buttonBackground, contentColor = selectedContentColor)
}
