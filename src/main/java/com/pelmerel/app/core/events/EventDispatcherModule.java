package com.pelmerel.app.core.events;

/**
 * Turns the EventFlowSource into the EventSink that receives Event2 values.
 */
public abstract class EventDispatcherModule implements q00.d_2 {
    public static EventSink provideEventDispatcher(EventFlowSource eventFlowSource) {
        return q00.c_2.d(EventsModule.INSTANCE.provideEventsPublisher(eventFlowSource));
    }
}
