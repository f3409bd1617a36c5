/*
 * Dagger provider combining the event flow, the AnalyticsBridge and ApiProvider through
 * EventsModule.createEventsStarter into an AnalyticsEventSink; a null result throws on injection.
 */
package com.pelmerel.app.core.events;

import app.dispatchers.ApiProvider;

public abstract class EventHandlerModule implements dagger.internal.Factory {
    public static AnalyticsEventSink provideEventHandler(EventFlowSource eventFlowSource, AnalyticsBridge analyticsBridge, ApiProvider apiProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.createEventsStarter(eventFlowSource, analyticsBridge, apiProvider));
    }
}
