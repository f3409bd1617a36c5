/*
 * Static Dagger provider that gets the EventsPublisher, built on the analytics bridge, from
 * AuthModule.INSTANCE and rejects a null result.
 */
package app.di.providers2;

import com.pelmerel.app.core.events.AnalyticsBridge;

import location.selector.EventsPublisher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventProvider implements Factory {
    public static EventsPublisher provideEvents(AnalyticsBridge bridge) {
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.provideEventsPublisher(bridge));
    }
}
