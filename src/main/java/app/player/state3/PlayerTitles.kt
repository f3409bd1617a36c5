/*
 * Lays out the episode title above a one-line row that holds the creator subtitle and, when
 * allowed, a follow button. The public PlayerTitles only forwards its arguments to the private
 * PlayerTitlesWithFollow. That function reads PlayerTitlesOptions to choose the title width,
 * whether the subtitle is clickable and whether the follow button appears. Suppressing
 * DEPRECATION_ERROR lets this file call APIs deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.player.state3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.designsystem.buttons.FollowButtonWithText
import app.designsystem.buttons.IconSizeDefaults
import app.designsystem.text.AppText
import app.testing.PlayerElement
import app.testing.PositionScope
import app.testing.fadingEdges
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults

@Composable
fun PlayerTitles(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    options: PlayerTitlesOptions,
    onCreatorClick: () -> Unit = {},
    onFollowClick: () -> Unit = {},
) {
    // The call is positional and the private function lists onCreatorClick before options, so this
    // argument order must match that signature.
    PlayerTitlesWithFollow(title, subtitle, modifier, onCreatorClick, options, onFollowClick)
}

@Composable
private fun PlayerTitlesWithFollow(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onCreatorClick: () -> Unit = {},
    options: PlayerTitlesOptions,
    onFollowClick: () -> Unit = {},
) {
    // In short-width mode the title takes half the available width and fades at its end edge.
    // Otherwise a bare Modifier adds nothing when chained below.
    val titleModifier = if (options.isTitleShortWidth) {
        Modifier.fillMaxWidth(fraction = 0.5f).fadingEdges(position = PositionScope.END)
    } else {
        Modifier
    }
    Column(
        modifier = modifier.padding(vertical = DimensLocal.current.size2x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppText(
            modifier = Modifier.testIdTag(PlayerElement.PLAYER_EPISODE_TITLE).then(titleModifier),
            text = title,
            color = Color.White,
            textAlign = TextAlign.Start,
            style = TypographyDefaults.current.label1,
        )
        // IntrinsicSize.Max sizes the row to its widest content instead of the full column. The
        // minimum height of one icon size keeps the row height steady whether or not the follow
        // button is shown.
        Row(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .padding(top = DimensLocal.current.size1x)
                .defaultMinSize(minHeight = IconSizeDefaults.size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Remembered so the same interaction source survives recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // When isSubtitleClickable is false the modifier is still built but disabled, so taps
            // on the subtitle do nothing.
            val creatorClickableModifier = Modifier.clickable(
                enabled = options.isSubtitleClickable,
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                onClick = onCreatorClick
            )
            // Weight 1f gives the subtitle whatever space the follow button leaves, so a long
            // creator name is cut with an ellipsis on one line.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .alpha(0.7f)
                    .then(creatorClickableModifier)
                    .testIdTag(PlayerElement.PLAYER_EPISODE_CREATOR_TITLE),
                text = subtitle,
                color = AppColorsLocal.current.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyDefaults.current.label2,
            )

            // Both the feature flag and the visibility flag must be true; followed only sets the
            // button's state.
            if (options.isFollowButtonFeatureEnabled && options.showFollowButton) {
                FollowButtonWithText(
                    modifier = Modifier
                        .padding(start = DimensLocal.current.size2x)
                        .testIdTag(PlayerElement.PLAYER_EPISODE_CREATOR_FOLLOW),
                    followed = options.followed,
                    onClick = onFollowClick,
                )
            }
        }
    }
}
