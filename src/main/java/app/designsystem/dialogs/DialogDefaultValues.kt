package app.designsystem.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme2.AppTheme
import app.theme2.SpacesDefaults
import app.theme2.dialogBackground

/**
 * Shared dialog defaults, the Kotlin form of DialogDefaultValues.java (its compiled twin).
 * Background color and shape are fixed; the padding is read from the current theme on every call.
 */
object DialogDefaultValues {
    val backgroundColor: Color = Color.dialogBackground

    val shape = AppTheme.defaultShapes.large

    // The medium space of whatever Spaces the surrounding composition provides.
    @Composable
    fun getDefaultPadding(): Dp = SpacesDefaults.current.medium
}
