/*
 * Relays React Native UI events to collectors through a shared flow that keeps only the newest
 * event.
 */
package app.homefeed2

import com.facebook.react.uimanager.events.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ReactUiEventChannel : EventSink {
    /**
     * With replay 1, one buffer slot and DROP_OLDEST, tryEmit never fails, and a new collector
     * first receives the latest event.
     */
    private val channel = MutableSharedFlow<Event<*>>(1, 1, BufferOverflow.DROP_OLDEST)

    override fun send(event: Event<*>) {
        channel.tryEmit(event)
    }

    override fun events(): SharedFlow<Event<*>> {
        return channel
    }
}
