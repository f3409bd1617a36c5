package app.billing.di;

import app.billing2.PurchaseVerifier2;
import app.dispatchers.ApiProvider;

public abstract class StoreModule implements q00.d_2 {
    /**
     * Delegates to provideVerifySubscriptionPurchaseUseCase; the cast fails unless the result is a
     * PurchaseVerifier2.
     */
    public static PurchaseVerifier2 provide(d9.b_2 apiClient, ApiProvider subscriptionBillingService) {
        Object provideVerifySubscriptionPurchaseUseCase = BillingModule.INSTANCE.provideVerifySubscriptionPurchaseUseCase(apiClient, subscriptionBillingService);
        return (PurchaseVerifier2) q00.c_2.d(provideVerifySubscriptionPurchaseUseCase);
    }
}
