package com.pelmerel.app.core.events

import kotlinx.coroutines.flow.Flow

/**
 * Takes events (addListener) and hands them on to whoever collects eventFlow2, which is also the
 * queue's event flow.
 */
interface EventPublisher : EventSink, EventFlowSource {
    val eventFlow2: Flow<Event2>

    override fun getEventFlow(): Flow<Event2> = eventFlow2
}
