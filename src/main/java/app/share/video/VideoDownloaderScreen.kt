/*
 * Draws the download dialog's content: a centered progress ring with a caption below it, and a
 * cancel label pinned to the bottom. It holds no state of its own. Every value comes from its
 * parameters, so it redraws whenever the fragment passes a new VideoDownloaderState.
 */
package app.share.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.InteractorCallbacks
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.ThemeAccessor
import com.pelmerel.R

@Composable
fun VideoDownloaderScreen(
    state: VideoDownloaderState,
    downloadingScreenText: String,
    callbacks: InteractorCallbacks
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Determinate ring driven by progress as a fraction, so 0.25 draws a quarter arc and
            // 1.0 draws a full circle.
            CircularProgressIndicator(
                modifier = Modifier.width(48.dp).height(48.dp),
                progress = state.progress,
                color = LocalAppColors.current.primary
            )
            Text(
                modifier = Modifier.padding(top = ThemeAccessor.spaces.medium),
                text = downloadingScreenText,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body2
            )
        }
        // As a direct Box child it sits at the bottom, over the centered column. Tapping it calls
        // callbacks.onCancel, which decides what cancelling does.
        Text(
            modifier = Modifier
                .padding(ThemeAccessor.spaces.medium)
                .align(Alignment.BottomCenter)
                .clickable(onClick = callbacks::onCancel),
            text = stringResource(R.string.cancel),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.label1
        )
    }
}
