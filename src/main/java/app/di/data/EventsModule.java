package app.di.data;

import com.pelmerel.app.core.events.EventSink;

import listener.ResultListener;

public abstract class EventsModule implements q00.d_2 {

    public static ResultListener provideEventDispatcher(EventSink eventSink) {
        // The ResultListener built here is the dispatcher that SyncModule takes as its last
        // argument.
        ResultListener theProvideEventDispatcher = (ResultListener) q00.c_2.d(ReactionsModule.instance.createReactionEventsSource(eventSink));
        return theProvideEventDispatcher;
    }
}
