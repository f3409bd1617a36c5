package app.designsystem.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal

/**
 * Colors and borders for selectable buttons, the composable form of SelectableButtonDefaults.java
 * (its compiled twin). Selected colors reuse ButtonsDefaults.colors.
 */
object SelectableButtonDefaults {
    @Composable
    fun selectedBorderStroke(): BorderStroke =
        BorderStroke(1.dp, AppColorsLocal.current.selectionBorder.copy(alpha = 0.1f))

    @Composable
    fun selectedColors(): ButtonColors = ButtonsDefaults.colors()

    // Same color and 0.1 alpha as selectedBorderStroke.
    @Composable
    fun unselectedBorderStroke(): BorderStroke =
        BorderStroke(1.dp, AppColorsLocal.current.selectionBorder.copy(alpha = 0.1f))

    // The container is the theme background at 0.82 alpha and the content onBackground.
    @Composable
    fun unselectedColors(
        containerColor: Color = AppColorsLocal.current.background.copy(alpha = 0.82f),
        unselectedContentColor: Color = AppColorsLocal.current.onBackground,
    ): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = containerColor, contentColor = unselectedContentColor)
}
