/*
 * Dagger provider that builds the AnalyticsBridge through EventsModule.createEventsService from
 * the context, tracker, device and network info, activity state, database and the EventUploader
 * type that EventStoreModule provides; Dagger's not-null check throws if that call returns null.
 */
package com.pelmerel.app.core.events;

import android.content.Context;

import app.analytics3.AnalyticsTracker;
import com.pelmerel.persistence.database.AppDatabase;
import deeplinks.DeviceInfo;
import app.diagnostics.ActivityStateHandler;
import app.audio.limiter.NetworkMonitor;

public abstract class AnalyticsBridgeModule implements dagger.internal.Factory {
    public static AnalyticsBridge provideAnalyticsBridge(Context context, AnalyticsTracker analyticsTracker, DeviceInfo deviceInfo, NetworkMonitor networkMonitor, ActivityStateHandler activityStateHandler, AppDatabase database, EventUploader eventUploader) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.createEventsService(context, analyticsTracker, deviceInfo, networkMonitor, activityStateHandler, database, eventUploader));
    }
}
