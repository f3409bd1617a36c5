/*
 * Static factory that derives a PlaybackEventListener from a ScreenEventLogger through
 * EventsModule.createEventsTracker, throwing NullPointerException if the module returns null.
 */
package app.di.events;

import com.pelmerel.app.core.events.PlaybackEventListener;
import com.pelmerel.app.core.events.ScreenEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventStateFactory implements Factory {
    public static PlaybackEventListener createState(ScreenEventLogger screenEventLogger) {
        return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.createEventsTracker(screenEventLogger));
    }
}
