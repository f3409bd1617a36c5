/*
 * Dagger provider turning the EventFlowSource into an EventSink via
 * EventsModule.provideEventsPublisher; a null result throws at injection.
 */
package com.pelmerel.app.core.events;

public abstract class EventDispatcherModule implements dagger.internal.Factory {
    public static EventSink provideEventDispatcher(EventFlowSource eventFlowSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.provideEventsPublisher(eventFlowSource));
    }
}
