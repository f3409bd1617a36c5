package com.pelmerel.app.core.events;

import app.dispatchers.ApiProvider;

/**
 * The EventFlowSource is built here from ApiProvider, and the dispatcher and handler providers
 * both take it.
 */
public abstract class EventSourceModule implements q00.d_2 {
    public static EventFlowSource provideEventSource(ApiProvider apiProvider) {
        return q00.c_2.d(EventsModule.INSTANCE.createEventsQueue(apiProvider));
    }
}
