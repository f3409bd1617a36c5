/*
 * Turns each lifecycle callback into one fixed PlayerEvent emitted on the given channel, so
 * listeners see these callbacks only as player events; no state is kept between calls.
 */
package app.media.actionbar

import app.events2.EventChannel
import app.player6.PlayerEvent

class ActionBarCallbacksImpl(private val interactor: EventChannel) : EventCallbacks {
    override fun onStart() {
        interactor.emit(PlayerEvent.Ready)
    }

    override fun onStop() {
        interactor.emit(PlayerEvent.Error)
    }

    override fun onPause() {
        interactor.emit(PlayerEvent.Buffering)
    }

    override fun onResume() {
        interactor.emit(PlayerEvent.Ended)
    }

    override fun onDestroy() {
        interactor.emit(PlayerEvent.Idle)
    }
}
