/*
 * Returns AudioPlayerCallbacks from PlayerModule.provideMediaEventsHelper, which receives the
 * analytics bridge and event sink; a null result is rejected.
 */
package app.di.providers;

import app.player6.AudioPlayerCallbacks;
import com.pelmerel.app.core.events.AnalyticsBridge;
import com.pelmerel.app.core.events.EventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventHandlerProvider implements Factory {
    public static AudioPlayerCallbacks provideEventHandler(AnalyticsBridge analyticsBridge, EventSink eventSink) {
        return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideMediaEventsHelper(analyticsBridge, eventSink));
    }
}
