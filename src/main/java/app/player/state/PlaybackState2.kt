package app.player.state

import androidx.media3.common.MediaItem

/**
 * The state of playback, as the player controller publishes it in its playback state flow.
 */
data class PlaybackState2(
    /** The [MediaItem] that is currently being loaded, prepared or played. */
    val currentMediaItem: MediaItem,
    /** The current duration of the [currentMediaItem]. */
    val duration: Long,
    /** The current position being played. */
    val currentPosition: Long,
    /** Whether the player should be playing audio. */
    val isPlaying: Boolean,
    /** The [PlayerState] of the player. */
    val playerState: PlayerState,
    /** The [PlayerType] currently in use. */
    val playerType: PlayerType,
) {
    companion object factory {
        /**
         * Built once on first use, so every getDefault() call returns the same shared instance;
         * changes are derived with copy().
         */
        private val default: Lazy<PlaybackState2> = lazy {
            PlaybackState2(
                currentMediaItem = MediaItem.EMPTY,
                duration = 0,
                currentPosition = 0,
                isPlaying = false,
                playerState = PlayerState.PlayerStateLoading,
                playerType = PlayerType.AudioPlayerType,
            )
        }

        fun getDefault(): PlaybackState2 = default.value
    }

    /**
     * Guards against a zero or negative duration; e.g. position 30000 of duration 120000 gives
     * 0.25. The result is not clamped, so a position past the duration gives more than 1.
     */
    val progress: Float
        get() = if (duration > 0) currentPosition.toFloat() / duration else 0f
}
