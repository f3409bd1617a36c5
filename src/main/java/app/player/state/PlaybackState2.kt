package app.player.state

import androidx.media3.common.MediaItem

/**
 * The state of playback.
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
    /** Whether the playrate can be changed at the moment. */
    val isRateEnabled: Boolean,
    /** The [PlayerState] of the player. */
    val playerState: PlayerState,
    /** Whether playback proceeds once the player is ready. */
    val playWhenReady: Boolean,
    /** The current playback rate. */
    val playRate: Float,
    val sleepAfter: Double,
    /** The amount of time (seconds) left before the sleep timer has finished. */
    val sleepTimerSecondsLeft: Long,
    /**
     * The [PlayerType] currently in use.
     */
    val playerType: PlayerType,

    /**
     * Whether the currently active [currentMediaItem] has a video track available.
     */
    val isVideoTrackAvailable: Boolean,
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
                isRateEnabled = true,
                playerState = PlayerState.PlayerStateLoading,
                playWhenReady = false,
                playRate = 1f,
                sleepAfter = 0.0,
                sleepTimerSecondsLeft = 0L,
                isVideoTrackAvailable = false,
                playerType = PlayerType.AudioPlayerType,
            )
        }

        //
        // Factory for the default state
        //

        fun getDefault() = default.value
    }

    /**
     * Guards against a zero or negative duration; e.g. position 30000 of duration 120000 gives
     * 0.25. The result is not clamped, so a position past the duration gives more than 1.
     */
    val progress: Float
        get() = if (duration > 0) currentPosition.toFloat() / duration else 0f
}
