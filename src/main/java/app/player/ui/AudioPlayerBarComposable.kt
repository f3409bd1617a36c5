/*
 * Renders a fixed-height mini player bar from the view model's observed progress, playback state
 * and current media item. The public PlayerBar reads three LiveData values, replaces missing state
 * and progress with defaults, and packs them into a PlayerBarState. It also binds view model
 * methods into PlayerBarCallbacks and passes both to a private, stateless PlayerBar. That overload
 * lays out a cover, a details column and action buttons in one row. Each of these three picks its
 * variant from the media type: ads, audio intros, or any other type drawn as an episode. Taps go
 * back to the view model only through the callbacks.
 */
package app.player.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content2.MediaItemType
import app.designsystem.buttons.AudioPlayerIconButton
import app.designsystem.buttons.AudioPlayerTextButton
import app.player.state.PlayerState
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.ColorsLocal
import app.theme2.DimensLocal
import app.theme2.FontSizes
import app.theme2.ShapesLocal
import app.theme2.ThemeAccessor
import app.typography.AppFonts
import imageloading.renderWithState
import com.pelmerel.R
import androidx.compose.material3.HorizontalDivider
import com.pelmerel.app.player.AudioPlayerViewModel

@Composable
fun PlayerBar(vm: AudioPlayerViewModel) {

    // observeAsState is called without an initial value, so each of these is null until its
    // LiveData emits, which is why state and progress get defaults below.
    val progressFraction by vm.progressFraction.observeAsState()
    val state by vm.playbackState.observeAsState()
    val mediaItem by vm.currentMediaItem.observeAsState()

    // Until the first state arrives the bar acts as Ended, which PlayPauseButton draws as a
    // spinner, and progress starts at 0f, an empty bar.
    val safeState = state ?: PlayerState.Ended
    val safeProgress = progressFraction ?: 0f

    val uiState = PlayerBarState(
        item = mediaItem,
        playerState = safeState,
        progress = safeProgress
    )

    // The method references are bound to this vm instance, and a new PlayerBarCallbacks is built
    // on every recomposition of this function.
    val callbacks = PlayerBarCallbacks(
        onRootClicked = vm::onRootViewClicked,
        onSkipBackClicked = vm::onSkipBackButtonClicked,
        onPlayPauseClicked = vm::onPlayPauseClicked
    )
    // Resolves to the private overload below by its parameter types, not back to this function.
    PlayerBar(uiState, callbacks)
}

@Composable
private fun PlayerBar(playerState: PlayerBarState, callbacks: PlayerBarCallbacks) {
    // The whole bar is clickable with onRootClicked, so a tap anywhere not taken by a child button
    // goes to onRootViewClicked.
    Column(
        modifier = Modifier
            .height(56.dp)
            .testIdTag(PlayerElement.MINI_PLAYER_ELEMENT)
            .clickable(onClick = callbacks.onRootClicked)
    ) {
        HorizontalDivider()
        // Weight lets the row take the height that the two dividers leave inside the 56 dp column,
        // which in turn sizes the square cover.
        Row(
            modifier = Modifier.weight(1f, fill = true),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With SpaceBetween, the cover sits at the start and the buttons at the end, while the
            // weighted details column fills the gap between them.
            Cover(playerState)
            PlaybackDetails(playerState)
            ActionButtons(playerState, callbacks)
        }
        HorizontalDivider()
    }
}

@Composable
private fun RowScope.PlaybackDetails(
    playerState: PlayerBarState
) {
    // Only AD and AUDIO_INTRO get the two-line label-and-title layout; any other value falls
    // through to the episode title with a progress bar.
    when (playerState.mediaType) {
        MediaItemType.AD -> {
            AdPlaybackDetails(playerState = playerState)
        }

        MediaItemType.AUDIO_INTRO -> {
            IntroPlaybackDetails(playerState = playerState)
        }

        else -> {
            EpisodePlaybackDetails(playerState = playerState)
        }
    }
}

@Composable
private fun Cover(playerState: PlayerBarState) {
    // Ads and episodes load the image from mediaUri, while intros ignore it and use a bundled
    // drawable.
    when (playerState.mediaType) {
        MediaItemType.AD -> {
            AdCover(playerState.mediaUri)
        }

        MediaItemType.AUDIO_INTRO -> {
            IntroCover()
        }

        else -> {
            EpisodeCover(playerState.mediaUri)
        }
    }
}

@Composable
private fun AdCover(thumbnailUrl: String) {
    DimensLocal.current.size2x
    // aspectRatio(1f) before fillMaxSize keeps the cover square at the row's height. The ad cover
    // is also inset by size2x and clipped to the small shape, unlike the episode cover.
    renderWithState(
        url = thumbnailUrl,
        modifier = Modifier
            .aspectRatio(1f)
            .fillMaxSize()
            .padding(DimensLocal.current.size2x)
            .clip(ShapesLocal.current.small),
        contentScale = ContentScale.Crop,
        fallback = R.drawable.ic_home
    )
}

@Composable
private fun IntroCover() {
    // Uses the same inset and clip as the ad cover, so intro and ad covers line up.
    Image(
        painter = painterResource(id = R.drawable.img_audio_intro_gradient1),
        contentDescription = "",
        modifier = Modifier
            .aspectRatio(1f)
            .fillMaxSize()
            .padding(DimensLocal.current.size2x)
            .clip(ShapesLocal.current.small),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun EpisodeCover(thumbnailUrl: String) {
    // Fills its square edge to edge with no padding or clip. Like the ad cover, it passes ic_home
    // as the fallback.
    renderWithState(
        url = thumbnailUrl,
        modifier = Modifier
            .aspectRatio(1f)
            .fillMaxSize(),
        contentScale = ContentScale.Crop,
        fallback = R.drawable.ic_home
    )
}

@Composable
private fun ActionButtons(
    playerState: PlayerBarState,
    callbacks: PlayerBarCallbacks
) {
    // Ads and audio intros offer "more" instead of skipping back
    when (playerState.mediaType) {
        MediaItemType.AD, MediaItemType.AUDIO_INTRO -> {
            // "More" reuses onRootClicked, so it acts the same as tapping the bar itself.
            AudioPlayerTextButton(
                text = stringResource(R.string.more),
                onClick = callbacks.onRootClicked,
                modifier = Modifier.padding(
                    horizontal = ThemeAccessor.spaces.mediumSmall
                )
            )
        }

        else -> {
            // The rewind button calls onSkipBackClicked and carries its own test tag for UI tests.
            AudioPlayerIconButton(
                onClick = callbacks.onSkipBackClicked,
                iconRes = R.drawable.ic_player_bar_rewind_30,
                contentDescription = "",
                modifier = Modifier
                    .padding(DimensLocal.current.size1x)
                    .testIdTag(PlayerElement.MINI_PLAYER_REVERT_BUTTON),
                tint = ColorsLocal.current.onSurface
            )
        }
    }
    // The play/pause control follows the media-specific button for every media type.
    PlayPauseButton(playerState.playerState, callbacks)
}

@Composable
private fun PlayPauseButton(
    playerState: PlayerState,
    callbacks: PlayerBarCallbacks
) {
    // The fixed 32 dp box gives the spinner and the icon button the same footprint, so the row
    // does not shift when the state changes.
    Box(
        modifier = Modifier.Companion
            .padding(
                end = DimensLocal.current.size3x
            )
            .size(32.dp)
            .testIdTag(PlayerElement.MINI_PLAYER_PLAY_BUTTON)
    ) {
        // Loading, Ended and Idle all show a spinner instead of a button, so play/pause cannot be
        // tapped in those states.
        if (playerState == PlayerState.Loading || playerState == PlayerState.Ended || playerState == PlayerState.Idle) {
            CircularProgressIndicator(
                modifier = Modifier.padding(DimensLocal.current.size1x),
                color = ColorsLocal.current.onSurface,
                strokeWidth = 2.dp,
            )
        } else {
            val (iconRes, description) = when (playerState) {
                PlayerState.Buffering -> R.drawable.ic_pause to stringResource(R.string.APPause)
                else -> R.drawable.ic_play to stringResource(R.string.APPlay)
            }
            val isPlaying = playerState == PlayerState.Buffering
            // The same onPlayPauseClicked handles both icons; the test tag switches between the
            // pause and play IDs so tests can tell which icon is showing.
            AudioPlayerIconButton(
                onClick = callbacks.onPlayPauseClicked,
                iconRes = iconRes,
                contentDescription = description,
                modifier = Modifier
                    .testIdTag(
                        if (isPlaying) PlayerElement.MINI_PLAYER_PAUSE_BUTTON
                        else PlayerElement.MINI_PLAYER_PLAY_BUTTON
                    ),
                tint = ColorsLocal.current.onSurface
            )
        }
    }
}

@Composable
private fun RowScope.IntroPlaybackDetails(playerState: PlayerBarState) {
    val dimens = DimensLocal.current
    // A negative spacedBy overlaps the two text lines by size1x, pulling the label and title
    // closer than their line heights would allow.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        verticalArrangement = Arrangement.spacedBy(-(dimens.size1x))
    ) {
        // The label is fixed text for intros; only the second line comes from the media item.
        Text(
            text = stringResource(R.string.featureAudioIntros_comingUp),
            color = ColorsLocal.current.textSecondary,
            fontSize = FontSizes.small,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = playerState.title,
            color = ColorsLocal.current.textPrimary,
            fontSize = FontSizes.medium,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun RowScope.AdPlaybackDetails(playerState: PlayerBarState) {
    val dimens = DimensLocal.current
    // Same layout as the intro details; only the label string differs.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        verticalArrangement = Arrangement.spacedBy(-(dimens.size1x))
    ) {
        Text(
            text = stringResource(R.string.recommendedForYou),
            color = ColorsLocal.current.textSecondary,
            fontSize = FontSizes.small,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = playerState.title,
            color = ColorsLocal.current.textPrimary,
            fontSize = FontSizes.medium,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun RowScope.EpisodePlaybackDetails(playerState: PlayerBarState) {
    // Padding separates the title from the cover and the buttons, and the weight gives this column
    // all the row width left over.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeAccessor.spaces.small,
                end = ThemeAccessor.spaces.medium
            )
            .weight(1f)
    ) {
        // The title is cut to one line with an ellipsis so the bar keeps its fixed height however
        // long the episode name is.
        Text(
            text = playerState.title,
            modifier = Modifier.testIdTag(PlayerElement.MINI_PLAYER_EPISODE_TITLE),
            color = ColorsLocal.current.textPrimary,
            fontSize = FontSizes.large,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.getFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // progress is used as passed in, starting at 0f before the first emission. The clip rounds
        // the ends of the 2 dp track.
        LinearProgressIndicator(
            progress = playerState.progress,
            modifier = Modifier
                .padding(top = DimensLocal.current.size2x)
                .height(2.dp)
                .clip(RoundedCornerShape(2.dp)),
            color = ColorsLocal.current.primary,
            trackColor = ColorsLocal.current.surfaceVariant
        )
    }
}
