package video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import app.player.state.PlayerState

/**
 * The landscape player's video (or its thumbnail until it plays). With letterboxing padding the
 * video area is narrower than the video, so the video is zoomed to fill it instead of fitted.
 */
@Composable
fun VideoViewer(
    playerState: PlayerState,
    player: Player?,
    thumbnailUrl: String,
    modifier: Modifier = Modifier,
    letterBoxingPresent: Boolean = false,
) = app.player.ui.VideoViewer(playerState, player, thumbnailUrl, modifier, zoomToFill = letterBoxingPresent)
