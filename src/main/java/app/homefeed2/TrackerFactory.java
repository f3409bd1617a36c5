/*
 * Static factory that returns an EventListener from TrackingFactoryHolder.createTracker and
 * rejects a null result with NullPointerException.
 */
package app.homefeed2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrackerFactory implements Factory {
    public static EventListener createTrackerInstance() {
        return Preconditions.checkNotNullFromProvides(TrackingFactoryHolder.INSTANCE.createTracker());
    }
}
