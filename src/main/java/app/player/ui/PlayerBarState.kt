package app.player.ui

import androidx.media3.common.MediaItem
import app.content2.MediaItemType
import app.player.state.PlayerState
import app.playback3.toAudioPlayerItem

/** What the player bar shows: the current item's type, cover and title, its play state and progress (0 to 1). */
data class PlayerBarState(val item: MediaItem?, val playerState: PlayerState, val progress: Float) {
    private val playerItem = item?.toAudioPlayerItem()
    val mediaType: MediaItemType? get() = playerItem?.type
    val mediaUri: String get() = playerItem?.thumbnailUrl.orEmpty()
    val title: String get() = playerItem?.title.orEmpty()
}

/** The player bar's taps. */
class PlayerBarCallbacks(
    val onRootClicked: () -> Unit,
    val onSkipBackClicked: () -> Unit,
    val onPlayPauseClicked: () -> Unit,
)
