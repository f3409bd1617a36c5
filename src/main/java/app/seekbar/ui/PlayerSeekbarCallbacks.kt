package app.seekbar.ui

import app.events2.EventChannel
import app.player6.SeekAction

/**
 * Implementation of SeekbarCallbacks that forwards seek actions to the interactor
 */
class PlayerSeekbarCallbacks(
    private val interactor: EventChannel
) : SeekbarCallbacks {

    /**
     * The final position is sent as SeekFinished.
     */
    override fun seekTo(position: Long) {
        interactor.emit(SeekAction.SeekFinished(position))
    }

    /**
     * play is reported as SeekCancelled, not as a playback command.
     */
    override fun play() {
        interactor.emit(SeekAction.SeekCancelled)
    }

    /**
     * pause is reported as SeekStarted.
     */
    override fun pause() {
        interactor.emit(SeekAction.SeekStarted)
    }
}
