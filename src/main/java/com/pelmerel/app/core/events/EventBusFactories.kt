package com.pelmerel.app.core.events

import app.dispatchers.AppScope
import app.dispatchers.ScopeFactory

// Provide the app's event bus to the app's object graph: the sink that events are added to, and
// the same bus as the publisher that others read them from.

object EventSinkFactory {
    @JvmStatic
    fun provideEventSink(appScope: AppScope): EventSink = EventBus(ScopeFactory.createScopeProvider())
}

object EventPublisherFactory {
    @JvmStatic
    fun provideEventPublisher(eventSink: EventSink): EventPublisher = eventSink as EventPublisher
}
