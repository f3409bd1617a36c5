package app.di.providers2;

import com.pelmerel.app.core.events.AnalyticsBridge;

import location.selector.EventsPublisher;

public abstract class EventProvider implements q00.d_2 {
    /**
     * Returns AuthModule's publisher, built from the analytics bridge.
     */
    public static EventsPublisher provideEvents(AnalyticsBridge bridge) {
        return q00.c_2.d(
        AuthModule.INSTANCE.provideEventsPublisher(bridge));
    }
}
