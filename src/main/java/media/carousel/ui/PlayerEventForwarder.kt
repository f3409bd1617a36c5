/*
 * Adapts player listener callbacks into PlayerAction events sent on an EventChannel, with one emit
 * per callback and its arguments passed through unchanged. It keeps no state of its own, so
 * callbacks may arrive in any order and each is forwarded on its own.
 */
package media.carousel.ui

import app.content2.VideoQuality
import app.events2.EventChannel
import app.player6.EventSource
import app.player6.PlayerAction

/**
 * Receivers on the channel see only the PlayerAction, not which callback produced it, so the
 * mapping in this class decides what downstream code reacts to. For example, onCompleted becomes
 * Next and onRangeChanged becomes PageChanged carrying both indices.
 */
class PlayerEventForwarder(private val interactor: EventChannel): PlayerEventListener {
    override fun onPlayingChanged(isInPIPMode: Boolean) {
        interactor.emit(PlayerAction.PauseRemoval(isInPIPMode))
    }

    override fun onSpeedChanged(currentPosition: Double) {
        interactor.emit(PlayerAction.OpenQualitySelector(currentPosition))
    }

    override fun onQualityChanged(currentQuality: VideoQuality) {
        interactor.emit(PlayerAction.ChangeQuality(currentQuality))
    }

    override fun onRangeChanged(previousIndex: Int, currentIndex: Int) {
        interactor.emit(PlayerAction.PageChanged(previousIndex, currentIndex))
    }

    override fun onStarted() {
        interactor.emit(PlayerAction.Play)
    }

    override fun onCompleted() {
        interactor.emit(PlayerAction.Next)
    }

    /**
     * The fullscreen direction and the EventSource travel together in one ToggleFullscreen action,
     * so a handler gets both from a single event.
     */
    override fun onPlayMethodChanged(isEnteringFullscreen: Boolean, method: EventSource) {
        interactor.emit(PlayerAction.ToggleFullscreen(isEnteringFullscreen, method))
    }

    override fun onPaused() {
        interactor.emit(PlayerAction.Replay)
    }

    override fun onStopped() {
        interactor.emit(PlayerAction.Pause)
    }

    override fun onPlaybackStopped() {
        interactor.emit(PlayerAction.Stop)
    }

    // The video toggle switches the player to audio only and back.
    override fun onToggleVideoTrack() {
        interactor.emit(PlayerAction.ToggleAudioOnly)
    }
}
