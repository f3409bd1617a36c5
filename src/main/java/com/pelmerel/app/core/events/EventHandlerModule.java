package com.pelmerel.app.core.events;

import app.dispatchers.ApiProvider;

/**
 * Needs an AnalyticsBridge, so the bridge and its EventUploader must be provided first.
 */
public abstract class EventHandlerModule implements q00.d_2 {
    public static AnalyticsEventSink provideEventHandler(EventFlowSource eventFlowSource, AnalyticsBridge analyticsBridge, ApiProvider apiProvider) {
        return q00.c_2.d(EventsModule.INSTANCE.createEventsStarter(eventFlowSource, analyticsBridge, apiProvider));
    }
}
