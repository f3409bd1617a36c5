package com.pelmerel.app.core.events

import app.dispatchers.ApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// Publishes events to a shared flow; consumers receive them by collecting eventFlow2.
// Each event is emitted from its own coroutine launched in the provided scope.

class EventBus constructor(
    private val scopeProvider: ApiProvider,
) : EventPublisher,
    EventFlowSource {
    /**
     * With no replay, events emitted while nobody collects are dropped. The unbounded extra buffer
     * means emit never suspends for slow collectors.
     */
    private val eventFlow: MutableSharedFlow<Event2> =
        MutableSharedFlow(extraBufferCapacity = Int.MAX_VALUE)

    override fun addListener(event: Event2) {
        // Each event gets its own coroutine on Default, so events sent close together may reach
        // collectors out of order.
        scopeProvider.provide(Dispatchers.Default).launch {
            eventFlow.emit(event)
        }
    }

    // this is not an unused field
    override val eventFlow2: Flow<Event2>
        get() = eventFlow
}
