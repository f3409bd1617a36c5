/*
 * Supplies a BillingEventsTracker by handing the analytics bridge and context to
 * BillingModule.INSTANCE.provideBillingEvents and casting what it returns.
 */
package app.billing.di;

import android.content.Context;

import com.pelmerel.app.core.billing.BillingEventsTracker;
import com.pelmerel.app.core.events.AnalyticsBridge;

public abstract class BillingClientModule implements dagger.internal.Factory {
    public static BillingEventsTracker provide(AnalyticsBridge analyticsBridge, Context context) {
        Object provideBillingEvents = BillingModule.INSTANCE.provideBillingEvents(analyticsBridge, context);
        // checkNotNullFromProvides throws if the provider returned null, and a result of another
        // type fails here with ClassCastException.
        return (BillingEventsTracker) dagger.internal.Preconditions.checkNotNullFromProvides(provideBillingEvents);
    }
}
