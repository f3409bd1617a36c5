/*
 * Provider that turns an EventSink into a ResultListener through
 * ReactionsModule.createReactionEventsSource, and fails fast when that call returns null.
 */
package app.di.data;

import com.pelmerel.app.core.events.EventSink;

import listener.ResultListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventsModule implements Factory {

    public static ResultListener provideEventDispatcher(EventSink eventSink) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionEventsSource(eventSink));
    }
}
