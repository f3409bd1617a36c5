/*
 * Shows a secondary-coloured body3 text saying comments are disabled. getMessageText picks the
 * message during composition from the kind of audio source passed to DisabledComments.
 */
package community.comments.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.AudioSource
import app.theme2.LocalAppColors
import app.theme2.LocalTypography
import com.pelmerel.R

@Composable
fun DisabledComments(target: AudioSource, modifier: Modifier = Modifier) {
    Text(text = getMessageText(target), modifier = modifier,
        color = LocalAppColors.current.textSecondary,
        style = LocalTypography.current.body3)
}

@Composable
private fun getMessageText(target: AudioSource): String {
    // Any source other than an audiobook or podcast episode gives an empty string, so the Text
    // renders blank.
    return when (target) {
        is AudioSource.Audiobook -> stringResource(id = R.string.commentsDisabledAudiobook)
        is AudioSource.PodcastEpisode -> stringResource(id = R.string.commentsDisabledPodcastEpisode)
        else -> ""
    }
}
