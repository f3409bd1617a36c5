/*
 * Dagger provider for the EventFlowSource, built from ApiProvider by
 * EventsModule.createEventsQueue; other providers here take that source as input.
 */
package com.pelmerel.app.core.events;

import app.dispatchers.ApiProvider;

public abstract class EventSourceModule implements dagger.internal.Factory {
    public static EventFlowSource provideEventSource(ApiProvider apiProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.createEventsQueue(apiProvider));
    }
}
