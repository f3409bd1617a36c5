package app.di.providers;

import app.player6.AudioPlayerCallbacks;
import com.pelmerel.app.core.events.AnalyticsBridge;
import com.pelmerel.app.core.events.EventSink;

public abstract class EventHandlerProvider implements q00.d_2 {
    /**
     * Delegates to provideMediaEventsHelper and casts the result to AudioPlayerCallbacks.
     */
    public static AudioPlayerCallbacks provideEventHandler(AnalyticsBridge analyticsBridge, EventSink eventSink) {
        return (AudioPlayerCallbacks) q00.c_2.d(PlayerModule.INSTANCE.provideMediaEventsHelper(analyticsBridge, eventSink));
    }
}
