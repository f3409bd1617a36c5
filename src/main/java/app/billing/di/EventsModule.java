/*
 * Supplies the BillingEventListener that BillingModule.INSTANCE.provideEventsPublisher builds from
 * the analytics bridge, checked non-null and cast to its declared type.
 */
package app.billing.di;

import app.billing.BillingEventListener;
import com.pelmerel.app.core.events.AnalyticsBridge;

public abstract class EventsModule implements dagger.internal.Factory {
    public static BillingEventListener provide(AnalyticsBridge analyticsBridge) {
        Object provideEventsPublisher = BillingModule.INSTANCE.provideEventsPublisher(analyticsBridge);
        return (BillingEventListener) dagger.internal.Preconditions.checkNotNullFromProvides(provideEventsPublisher);
    }
}
