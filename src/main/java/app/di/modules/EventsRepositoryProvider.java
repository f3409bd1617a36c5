/*
 * Wraps HomeFeedModule.provideEventsPublisher: the event sink goes in, a Refreshable comes out,
 * and null is rejected.
 */
package app.di.modules;

import app.discover.Refreshable;
import com.pelmerel.app.core.events.EventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventsRepositoryProvider implements Factory {
    public static Refreshable provideEventsRepository(EventSink eventSink) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideEventsPublisher(eventSink));
    }
}
