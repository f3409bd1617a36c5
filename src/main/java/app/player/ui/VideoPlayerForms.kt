package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import app.player.state.PlayerState

// The video player's parts under the forms the landscape player calls them by.

/** The video (or its thumbnail) alone, without the portrait player's controls. */
@Composable
fun VideoPlayer(playerState: PlayerState, player: Player?, imageUrl: String, modifier: Modifier) =
    VideoViewer(playerState, player, imageUrl, modifier)

/** Skip back, play/pause and skip forward, drawn while the controls are visible. */
@Composable
fun VideoPlayerLandscapeMainActionBar(
    playerState: PlayerState,
    playerModifier: Modifier,
    onBackward: () -> Unit,
    onTogglePlayPause: () -> Unit,
    onForward: () -> Unit,
    controlsVisible: Boolean = true,
) {
    if (controlsVisible) {
        VideoPlayerLandscapeMainActionBar(
            playerState = playerState,
            modifier = playerModifier,
            onSeekBack = onBackward,
            onPlayPause = onTogglePlayPause,
            onSkipForward = onForward,
        )
    }
}

/** The full-screen player's quality button (when enabled) and its close-full-screen button. */
@Composable
fun FullScreenActions(onClose: () -> Unit, onQualityClick: () -> Unit, qualityEnabled: Boolean) =
    VideoControls(onFullscreenClick = onClose, onQualityClick = onQualityClick, showQualitySelector = qualityEnabled)
