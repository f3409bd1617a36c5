/*
 * Builds a PurchaseViewModel through BillingModule.INSTANCE.provideBillingClientProvider from the
 * context, the payload store and the billing event listener.
 */
package app.billing.di;

import android.content.Context;

import app.billing.BillingEventListener;
import app.billing.PurchaseViewModel;
import com.pelmerel.app.core.billing.BillingPayloadStore;

public abstract class BillingModule2 implements dagger.internal.Factory {
    public static PurchaseViewModel provide(Context context, BillingPayloadStore billingPayloadStore, BillingEventListener billingEventListener) {
        Object provideBillingClientProvider = BillingModule.INSTANCE.provideBillingClientProvider(context, billingPayloadStore, billingEventListener);
        // A null from the provider raises NullPointerException here instead of being injected, and
        // the cast fixes the declared return type.
        return (PurchaseViewModel) dagger.internal.Preconditions.checkNotNullFromProvides(provideBillingClientProvider);
    }
}
