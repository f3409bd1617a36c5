package com.pelmerel.app.core.events;

import com.pelmerel.persistence.database.AppDatabase;
import app.diagnostics.Resolver;
import app.dispatchers.AppScope;

/**
 * Returns EventCallbacks from createEventsTracker, which needs an EventSink and the AppDatabase.
 */
public abstract class EventTrackerModule implements q00.d_2 {
    public static EventCallbacks provideEventTracker(EventSink eventSink, AppScope appScope, AppDatabase database, Resolver deviceInfoProvider) {
        return q00.c_2.d(EventsModule.INSTANCE.createEventsTracker(eventSink, appScope, database, deviceInfoProvider));
    }
}
