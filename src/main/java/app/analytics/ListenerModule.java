/*
 * Supplies the EventListener for dependency injection by asking the ConsumptionTrackerProvider
 * singleton to build a tracker around the given event sink, and rejects a null result.
 */
package app.analytics;

import com.pelmerel.app.core.events.EventSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ListenerModule implements Factory {
    public static EventListener provideListener(EventSink analyticsService) {
        return Preconditions.checkNotNullFromProvides(ConsumptionTrackerProvider.INSTANCE.createTracker(analyticsService));
    }
}
