/*
 * Compose UI for a video player. VideoPlayer lays out a 16:9 black box and places VideoViewer in
 * it. Depending on PlayerState, it then covers the video with LoadingOverlay when idle, or adds
 * VideoControls in the bottom end corner otherwise. VideoViewer hosts a Media3 PlayerView through
 * AndroidView; the view is made once by createPlayerView and given the current Player on each
 * update. VideoViewer also draws ThumbnailOverlay over the video while there is no player or the
 * state is not playing, idle or buffering. VideoPlayerLandscapeMainActionBar is a separate row of
 * seek back, play/pause and skip forward buttons, and all clicks are passed in as callbacks.
 */
package app.player.ui

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.designsystem.buttons.AudioPlayerIconButton
import app.fragments.TogglePlaybackButtons
import app.player.state.PlayerState
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.ThemeAccessor
import app.theme2.TypographyDefaults
import app.ui.ScreenBridge
import com.pelmerel.R

/**
 * Fills whatever area the modifier gives it with the overlay colour and centres a caption text;
 * VideoPlayer passes fillMaxSize so the overlay covers the whole video box while the state is
 * idle.
 */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(AppColorsLocal.current.overlayBackground)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.apNothingPlaying),
            color = AppColorsLocal.current.textPrimary,
            style = TypographyDefaults.localTypography.current.caption1
        )
    }
}

/**
 * Passes the thumbnail URL as the bridge id and Crop as the background scaling to
 * ScreenBridge.render, with the same drawable for the playback icon and both icon slots; neither
 * icon has a content description.
 */
@Composable
private fun ThumbnailOverlay(
    thumbnailUrl: String,
    modifier: Modifier = Modifier,
) {
    val contentScale = androidx.compose.ui.layout.ContentScale.Crop
    ScreenBridge.render(
        bridgeId = thumbnailUrl,
        modifier = modifier,
        background = contentScale,
        playbackIcon = R.drawable.ic_pelmerel_icon,
        firstIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_pelmerel_icon),
                contentDescription = null
            )
        },
        secondIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_pelmerel_icon),
                contentDescription = null
            )
        },
    )
}

@Composable
fun VideoControls(
    modifier: Modifier = Modifier,
    onFullscreenClick: () -> Unit = {},
    onQualityClick: () -> Unit = {},
    showQualitySelector: Boolean = false
) {
    // Read at the top of the row so that a change of orientation recomposes the controls and swaps
    // the fullscreen icon.
    val configuration = LocalConfiguration.current
    Row(
        modifier = modifier.padding(ThemeAccessor.spaces.xSmall)
    ) {
        // The quality button is only emitted when requested, so without it the fullscreen button
        // sits alone at the start of the row.
        if (showQualitySelector) {
            IconButton(
                onClick = onQualityClick,
                modifier = Modifier.testIdTag(PlayerElement.PLAYER_VIDEO_QUALITY),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_settings),
                    contentDescription = null,
                    tint = AppColorsLocal.current.iconTint
                )
            }
        }
        IconButton(
            onClick = onFullscreenClick,
            modifier = Modifier.testIdTag(PlayerElement.PLAYER_VIDEO_FULLSCREEN),
        ) {
            // Orientation alone decides the icon: landscape shows the close icon, any other
            // orientation shows the open icon.
            val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val enterFullscreen = stringResource(R.string.accessibilityEnterFullscreen)
            Icon(
                painter = painterResource(
                    id = if (isLandscape) R.drawable.ic_fullscreen_close else R.drawable.ic_fullscreen_open
                ),
                contentDescription = enterFullscreen,
                tint = AppColorsLocal.current.iconTint
            )
        }
    }
}

@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    player: Player?,
    imageUrl: String,
    playerState: PlayerState,
    onFullscreenClick: () -> Unit = {},
    onQualityClick: () -> Unit = {},
    showQualitySelector: Boolean
) {
    // aspectRatio 1.77 makes the height equal to the width divided by 1.77, so a 360 dp wide box
    // is about 203 dp tall; the caller's modifier is chained after these fixed modifiers with
    // then.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.77f)
            .background(Color.Black)
            .testIdTag(PlayerElement.PLAYER_VIDEO)
            .then(modifier)
    ) {
        // Emitted first so that the overlay or controls, emitted after it in the same Box, are
        // drawn on top of the video.
        VideoViewer(playerState, player, imageUrl)
        // Only PlayerStateIdle gets the loading overlay; every other state shows the controls
        // instead, so the two never appear together.
        when (playerState) {
            PlayerState.PlayerStateIdle -> LoadingOverlay(modifier = Modifier.fillMaxSize())
            else -> VideoControls(
                modifier = Modifier.align(Alignment.BottomEnd),
                onFullscreenClick = onFullscreenClick,
                onQualityClick = onQualityClick,
                showQualitySelector = showQualitySelector
            )
        }
    }
}

@Composable
fun VideoPlayerLandscapeMainActionBar(
    playerState: PlayerState,
    modifier: Modifier = Modifier,
    useNewToggleButton: Boolean = false,
    onSeekBack: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onSkipForward: () -> Unit = {}
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sizes the seek back button; the skip forward button builds an equal modifier inline, so
        // both buttons stay the same size.
        val iconButtonModifier = Modifier.size(SpacesDefaults.localSpaces.current.large)
        // Both seek buttons are disabled only in PlayerStateIdle; the play/pause button receives
        // no enabled flag here.
        AudioPlayerIconButton(
            onClick = onSeekBack,
            iconRes = R.drawable.ic_rewind_15,
            contentDescription = stringResource(R.string.accessibilitySeekBack),
            modifier = iconButtonModifier,
            enabled = playerState != PlayerState.PlayerStateIdle,
        )
        // The flag picks one of two TogglePlaybackButtons variants; both receive the same state,
        // horizontal padding and click handler.
        if (useNewToggleButton) {
            TogglePlaybackButtons.NewTogglePlaybackButton(
                playerState = playerState,
                modifier = Modifier.padding(horizontal = SpacesDefaults.localSpaces.current.largeMedium),
                onClick = onPlayPause
            )
        } else {
            TogglePlaybackButtons.TogglePlaybackButton(
                playerState = playerState,
                modifier = Modifier.padding(horizontal = SpacesDefaults.localSpaces.current.largeMedium),
                onClick = onPlayPause
            )
        }
        AudioPlayerIconButton(
            onClick = onSkipForward,
            iconRes = R.drawable.ic_skip_30,
            contentDescription = stringResource(R.string.accessibilitySeekForward),
            modifier = Modifier.size(SpacesDefaults.localSpaces.current.large),
            enabled = playerState != PlayerState.PlayerStateIdle
        )
    }
}

@Composable
fun VideoViewer(state: PlayerState, player: Player?, imageUrl: String, modifier: Modifier = Modifier, zoomToFill: Boolean = false) {
    // The thumbnail covers the video unless the player is present and in one of these states
    val showThumbnail by remember(state, player) {
        // True when player is null, or when state is anything other than playing, idle or
        // buffering. For example, a paused state with a non-null player shows the thumbnail, while
        // buffering with a player shows the live view. The value is keyed on state and player so
        // it is recomputed when either changes.
        derivedStateOf {
            (state != PlayerState.PlayerStatePlaying &&
                    state != PlayerState.PlayerStateIdle &&
                    state != PlayerState.PlayerStateBuffering) ||
                    player == null
        }
    }
    // The factory runs once per view, so zoomToFill is read only at creation and later changes to
    // it do not alter the resize mode; update runs on recomposition and reassigns the player,
    // including null.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            createPlayerView(context, zoomToFill)
        },
        update = {
            it.player = player
        }
    )
    // Drawn after the AndroidView with the same modifier so that, inside a stacking parent such as
    // VideoPlayer's Box, the thumbnail covers the video.
    if (showThumbnail) {
        ThumbnailOverlay(imageUrl, modifier)
    }
}

/**
 * Inflates the texture-view player layout without a parent and casts its root to PlayerView, which
 * throws if the root is another type; the zoom resize mode is set only when requested, otherwise
 * the layout's own resize mode stays.
 */
private fun createPlayerView(context: Context, isZoomToFill: Boolean): PlayerView {
    return (View.inflate(context, R.layout.exo_player_texture_view, null) as PlayerView).apply {
        if (isZoomToFill) {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }
}
