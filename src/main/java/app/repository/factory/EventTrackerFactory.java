/*
 * Static factory that builds an AudioPlayerAdListener from EventsService through
 * DataModule.provideEventRecorder and throws NullPointerException if it returns null.
 */
package app.repository.factory;

import app.ads.AudioPlayerAdListener;

import com.pelmerel.app.core.events.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventTrackerFactory implements Factory {
    public static AudioPlayerAdListener createEventTracker(EventsService eventsService) {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideEventRecorder(eventsService));
    }
}
