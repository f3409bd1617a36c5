/*
 * Dagger provider building the EventUploader from the API service provider and build host selector
 * via EventsModule.createEventsApi; AnalyticsBridgeModule takes that uploader as a parameter.
 */
package com.pelmerel.app.core.events;

import app.api.ApiServiceProvider;
import app.buildhost.BuildHostSelector;

public abstract class EventStoreModule implements dagger.internal.Factory {
    public static EventUploader provideEventStore(ApiServiceProvider apiServiceProvider, BuildHostSelector buildHostSelector) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.createEventsApi(apiServiceProvider, buildHostSelector));
    }
}
