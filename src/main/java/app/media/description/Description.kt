/*
 * Renders a media item's description block from a DescriptionUIState: a fixed heading, the
 * description text collapsed to three lines, and a share button centered below. The button's
 * visible label and its icon's content description are both chosen from the item's type. Tapping
 * the button only calls onShareClick. The composable keeps no state of its own and reads colors,
 * spacing and typography from composition locals.
 */
package app.media.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.content2.MediaItemType
import app.designsystem.buttons.MediumButton
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.ExpandingLinkifyText
import androidx.compose.material.ButtonDefaults
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColors
import app.theme2.Spaces
import app.theme2.Typography
import androidx.compose.ui.text.style.TextAlign

@Composable
fun Description(
    state: DescriptionUIState,
    modifier: Modifier = Modifier,
    onShareClick: () -> Unit = {},
) {
    // Typography is read once here so the heading, body and button label all use the same current
    // typography.
    val typography = Typography.current
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.description),
            style = typography.label2,
            color = AppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(bottom = Spaces.current.medium),
        )

        // Collapsed to at most three lines; links get the same secondary color as the body text.
        ExpandingLinkifyText(
            text = state.text,
            maxLines = 3,
            style = typography.heading2,
            linkColor = AppColors.current.textSecondary,
            color = AppColors.current.textSecondary,
            textAlign = TextAlign.Left,
        )

        Spacer(modifier = Modifier.height(Spaces.current.largeMedium))

        // The button is centered within the column, and its test tag lets UI tests find it.
        MediumButton(
            onClick = onShareClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testIdTag(PlayerElement.PLAYER_DESCRIPTION_SHARE_BUTTON),
            colors = ButtonDefaults.buttonColors(AppColors.current.buttonBackground),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = when (state.type) {
                    MediaItemType.AUDIOBOOK -> stringResource(R.string.shareAudiobook)
                    else -> stringResource(R.string.accessibilityShareEpisode)
                },
                tint = AppColors.current.iconPrimary,
                modifier = Modifier.size(Spaces.current.large),
            )

            Text(
                text = when (state.type) {
                    // For example, NEWS_EPISODE shows the episode label, while any type not named
                    // here shows the generic share label.
                    MediaItemType.AUDIOBOOK -> stringResource(R.string.shareAudiobook)
                    MediaItemType.NEWS_EPISODE, MediaItemType.EPISODE -> stringResource(R.string.shareEpisode)
                    else -> stringResource(R.string.share)
                },
                color = AppColors.current.buttonContent,
                overflow = TextOverflow.Ellipsis,
                style = typography.label1,
                modifier = Modifier.padding(start = Spaces.current.medium),
            )
        }

        // Closing space after the button, larger than the space above it.
        Spacer(modifier = Modifier.height(Spaces.current.large))
    }
}
