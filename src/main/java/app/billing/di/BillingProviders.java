package app.billing.di;

import com.pelmerel.app.core.billing.BillingPayloadStore;

public abstract class BillingProviders implements q00.d_2 {
    /**
     * Takes no dependencies; the cast fails unless the result is a BillingPayloadStore.
     */
    public static BillingPayloadStore provide() {
        Object provideProductDetailsCache = BillingModule.INSTANCE.provideProductDetailsCache();
        return (BillingPayloadStore) q00.c_2.d(provideProductDetailsCache);
    }
}
