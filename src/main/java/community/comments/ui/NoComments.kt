/*
 * Shows an empty state for a comments list: a centered column with an illustration, a title and a
 * subtitle that depends on the kind of audio source. NoComments reads its colors, dimensions and
 * typography from composition locals. It hands subtitle selection to getSubtitleText, which must
 * run inside composition because it resolves string resources.
 */
package community.comments.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.model.AudioSource
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R

@Composable
fun NoComments(
    target: AudioSource,
    modifier: Modifier = Modifier) {
    val colors = AppColorsLocal.current
    val dimens = DimensLocal.current
    val typography = TypographyDefaults.current
    Column(
        modifier = modifier.padding(dimens.size2x),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_chat_bubbles),
            contentDescription = "",
            modifier = Modifier.padding(bottom = dimens.size4x).width(width = 88.dp).height(height = 64.dp))
        Text(
            text = stringResource(R.string.commentsEmptyStateTitle),
            color = colors.textSecondary,
            style = typography.label2)
        // The subtitle uses the same secondary color and style as the title, but at half opacity.
        // It is centered so that wrapped lines stay aligned under the centered title.
        Text(
            text = getSubtitleText(target = target),
            modifier = Modifier.alpha(alpha = .5f),
            color = colors.textSecondary,
            style = typography.label2,
            textAlign = TextAlign.Center)
    }
}

@Composable
private fun getSubtitleText(target: AudioSource): String {
    return when (target) {
        is AudioSource.Audiobook -> {
            stringResource(id = R.string.commentsEmptyStateSubtitleAudiobook)
        }
        is AudioSource.PodcastEpisode -> {
            stringResource(id = R.string.commentsEmptyStateSubtitlePodcastEpisode)
        }
        else -> {
            ""
        }
    }
}
