package app.playback5

/**
 * The download settings as DownloadSettingsRepository keeps them: audio-only (isPlaying), hourly
 * auto-delete (isMuted), auto-download queue (isBuffering) and cellular access (read through
 * isShuffling, written through setCastActive).
 */
interface PlaybackState {
    var isMuted: Boolean

    var isPlaying: Boolean

    var isBuffering: Boolean

    val isShuffling: Boolean

    fun setCastActive(active: Boolean)
}
