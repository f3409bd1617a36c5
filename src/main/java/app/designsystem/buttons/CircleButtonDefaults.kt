package app.designsystem.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal

/** The composable form of CircleButtonDefaults.java (its compiled twin). */
object CircleButtonDefaults {
    // Border is 1 wide and follows the theme outline color at 0.2 alpha, so it changes whenever
    // the active AppColors change.
    @Composable
    fun borders(): BorderStroke = BorderStroke(1.dp, AppColorsLocal.current.outline.copy(alpha = 0.2f))
}
