/*
 * Gets an AdEventsController from AdsEventsModule for the given EventSink. A null result throws
 * NullPointerException before the cast to AdEventsController runs.
 */
package app.ads.di;

import app.player.control.AdEventsController;
import com.pelmerel.app.core.events.EventSink;

public abstract class EventsModule implements dagger.internal.Factory {
    public static AdEventsController provideEvents(EventSink eventSink) {
        return (AdEventsController) dagger.internal.Preconditions.checkNotNullFromProvides(AdsEventsModule.INSTANCE.provideAdEventsController(eventSink));
    }
}
