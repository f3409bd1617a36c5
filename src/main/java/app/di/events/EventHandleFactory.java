/*
 * Static factory that turns a ScreenEventLogger into a FragmentEventTracker through
 * EventsModule.asEventsPublisher; a null result from the module throws NullPointerException.
 */
package app.di.events;

import com.pelmerel.app.core.events.FragmentEventTracker;
import com.pelmerel.app.core.events.ScreenEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventHandleFactory implements Factory {
    public static FragmentEventTracker createHandle(ScreenEventLogger screenEventLogger) {
        return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.asEventsPublisher(screenEventLogger));
    }
}
