package app.billing.di;

import app.billing.BillingEventListener;
import com.pelmerel.app.core.events.AnalyticsBridge;

public abstract class EventsModule implements q00.d_2 {
    /**
     * Delegates to BillingModule.INSTANCE; the cast fails unless the result is a
     * BillingEventListener.
     */
    public static BillingEventListener provide(AnalyticsBridge analyticsBridge) {
        Object provideEventsPublisher = BillingModule.INSTANCE.provideEventsPublisher(analyticsBridge);
        return (BillingEventListener) q00.c_2.d(provideEventsPublisher);
    }
}
