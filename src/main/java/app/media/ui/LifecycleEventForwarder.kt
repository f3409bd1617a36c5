/*
 * Turns each lifecycle event into a LifecycleEventAction and emits it on the event channel.
 */
package app.media.ui

import app.player6.LifecycleAction
import androidx.lifecycle.Lifecycle
import app.events2.EventChannel

class LifecycleEventForwarder(private val interactor: EventChannel) : LifecycleEventListener2 {

    override fun onLifecycleEvent(event: Lifecycle.Event) {
        interactor.emit(LifecycleAction.LifecycleEventAction(event))
    }

}
