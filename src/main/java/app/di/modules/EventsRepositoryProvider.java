package app.di.modules;

import app.discover.Refreshable;
import com.pelmerel.app.core.events.EventSink;

public abstract class EventsRepositoryProvider implements q00.d_2 {
    /**
     * Returns a Refreshable built by provideEventsPublisher over the sink.
     */
    public static Refreshable provideEventsRepository(EventSink eventSink) {
        return (Refreshable) q00.c_2.d(HomeFeedModule.INSTANCE.provideEventsPublisher(eventSink));
    }
}
