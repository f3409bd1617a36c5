package app.ads.di;

import app.player.control.AdEventsController;
import com.pelmerel.app.core.events.EventSink;

public abstract class EventsModule implements q00.d_2 {
    /**
     * Built through AdsEventsModule, unlike the AdsModule providers nearby.
     */
    public static AdEventsController provideEvents(EventSink eventSink) {
        return (AdEventsController) q00.c_2.d(AdsEventsModule.INSTANCE.provideAdEventsController(eventSink));
    }
}
