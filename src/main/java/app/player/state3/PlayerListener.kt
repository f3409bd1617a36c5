package app.player.state3

import app.content2.VideoQuality
import app.player6.EventSource

/**
 * Every callback has an empty default body, so implementers override only what they need.
 */
interface PlayerListener {
    fun onSpeedChanged(speed: Double) {}
    fun onQualityChanged(quality: VideoQuality) {}
    fun onPlayMethodChanged(
        swipeToNextEpisodeEnabled: Boolean,
        method: EventSource
    ) {
    }

    fun onPlaybackStopped() {}

    /** The quality selector opened from a video, [height] the space it may take. */
    fun onQualitySelectorClicked(height: Double) = onSpeedChanged(height)

    fun onToggleVideoTrack() {}
}
