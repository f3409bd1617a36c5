package app.reflect.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppColorsLocal
import com.pelmerel.app.designsystem.components.animatedLinearProgressIndicator

@Composable
fun PageProgress(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // The unfilled track uses the theme accent colour. Progress is passed to the animated
    // indicator as given.
    animatedLinearProgressIndicator(
        progressValue = progress,
        modifier = modifier,
        emptyColor = AppColorsLocal.current.accent,
    )
}
