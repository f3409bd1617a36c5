/*
 * Static factory that builds the ScreenEventLogger from EventsService via
 * EventsModule.createEventsPublisher; the handle and state factories in this package both consume
 * that logger.
 */
package app.di.events;

import com.pelmerel.app.core.events.EventsService;
import com.pelmerel.app.core.events.ScreenEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventSourceFactory implements Factory {
    public static ScreenEventLogger createSource(EventsService eventsService) {
        return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.createEventsPublisher(eventsService));
    }
}
