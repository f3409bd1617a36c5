/*
 * Shows page progress as an animated linear bar whose track takes the accent color from the
 * current theme.
 */
package app.reflect.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppColorsLocal
import com.pelmerel.app.designsystem.components.AnimatedLinearProgressIndicator

@Composable
fun PageProgress(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    AnimatedLinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        trackColor = AppColorsLocal.current.accent,
    )
}
