package state

import app.player.state.PlayerState
import com.pelmerel.dto.AudioPlayerItem

/** The player screen's state as the player view model reads and copies it. */
sealed class PlayerScreenState {
    data class Loaded(
        val episode: Episode,
        val controls: Controls,
        val follow: Follow,
        val isHintVisible: Boolean,
    ) : PlayerScreenState()

    data class Episode(val item: AudioPlayerItem)

    data class Controls(
        val isCasting: Boolean,
        val showVideo: Boolean,
        val playbackStatus: PlayerState,
        val audioOnly: Boolean,
    )

    data class Follow(val isFollowing: Boolean, val showFollowButton: Boolean)
}
