/*
 * Dagger provider for EventCallbacks via EventsModule.createEventsTracker, fed by the EventSink,
 * app scope, database and a Resolver; it needs an EventSink binding, which EventDispatcherModule
 * provides.
 */
package com.pelmerel.app.core.events;

import com.pelmerel.persistence.database.AppDatabase;
import app.diagnostics.Resolver;
import app.dispatchers.AppScope;

public abstract class EventTrackerModule implements dagger.internal.Factory {
    public static EventCallbacks provideEventTracker(EventSink eventSink, AppScope appScope, AppDatabase database, Resolver deviceInfoProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.createEventsTracker(eventSink, appScope, database, deviceInfoProvider));
    }
}
