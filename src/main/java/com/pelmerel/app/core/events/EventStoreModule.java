package com.pelmerel.app.core.events;

import app.api.ApiServiceProvider;
import app.buildhost.BuildHostSelector;

/**
 * Provides the EventUploader that provideAnalyticsBridge requires.
 */
public abstract class EventStoreModule implements q00.d_2 {
    public static EventUploader provideEventStore(ApiServiceProvider apiServiceProvider, BuildHostSelector buildHostSelector) {
        return q00.c_2.d(EventsModule.INSTANCE.createEventsApi(apiServiceProvider, buildHostSelector));
    }
}
