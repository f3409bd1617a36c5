/*
 * Implements PlayerEventListener by passing every call, with its arguments unchanged, to one
 * PlayerEventForwarder built on the given EventChannel. What reaches the channel is therefore
 * decided by that delegate.
 */
package app.player.state3

import app.content2.VideoQuality
import app.events2.EventChannel
import app.player6.EventSource
import media.carousel.ui.PlayerEventForwarder
import media.carousel.ui.PlayerEventListener

class PlayerCallbacksForwarder(
    private val interactor: EventChannel,
) : CardLayoutMode,
    PlayerEventListener {
    /**
     * Created once per instance and shares this class's interactor. All eleven listener overrides
     * below go through it, so replacing it changes every path.
     */
    private val playerDelegate = PlayerEventForwarder(
        interactor
    )

    override fun onPlayingChanged(playing: Boolean) = playerDelegate.onPlayingChanged(playing)

    override fun onSpeedChanged(speed: Double) = playerDelegate.onSpeedChanged(speed)

    override fun onQualityChanged(quality: VideoQuality) = playerDelegate.onQualityChanged(quality)

    override fun onRangeChanged(start: Int, end: Int) = playerDelegate.onRangeChanged(start, end)

    override fun onStarted() = playerDelegate.onStarted()

    override fun onCompleted() = playerDelegate.onCompleted()

    /**
     * Both the flag and the EventSource pass through exactly as given.
     */
    override fun onPlayMethodChanged(
        playing: Boolean,
        method: EventSource,
    ) = playerDelegate.onPlayMethodChanged(playing, method)

    override fun onPaused() = playerDelegate.onPaused()

    override fun onStopped() = playerDelegate.onStopped()

    override fun onPlaybackStopped() = playerDelegate.onPlaybackStopped()

    override fun onToggleVideoTrack() = playerDelegate.onToggleVideoTrack()
}
