/*
 * Supplies the BillingPayloadStore that BillingModule.INSTANCE.provideProductDetailsCache returns,
 * with no inputs, after a non-null check and a cast.
 */
package app.billing.di;

import com.pelmerel.app.core.billing.BillingPayloadStore;

public abstract class BillingProviders implements dagger.internal.Factory {
    public static BillingPayloadStore provide() {
        Object provideProductDetailsCache = BillingModule.INSTANCE.provideProductDetailsCache();
        return (BillingPayloadStore) dagger.internal.Preconditions.checkNotNullFromProvides(provideProductDetailsCache);
    }
}
