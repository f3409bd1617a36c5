/*
 * Supplies a PurchaseSyncer from BillingModule.INSTANCE.providePurchaseProcessor, which takes the
 * events tracker, payload store, PurchaseVerifier2, feature overrides and TokenRegistrar.
 * StoreModule and CheckoutModule in this package provide the PurchaseVerifier2 and TokenRegistrar
 * types, and CheckoutModule's TokenRegistrar is itself built from a PurchaseVerifier2.
 */
package app.billing.di;

import app.billing2.PurchaseSyncer;
import app.billing2.PurchaseVerifier2;
import app.billing2.TokenRegistrar;
import app.devmenu.featuretoggles.FeatureOverrides;
import com.pelmerel.app.core.billing.BillingEventsTracker;
import com.pelmerel.app.core.billing.BillingPayloadStore;

public abstract class ProductModule implements dagger.internal.Factory {
    public static PurchaseSyncer provide(BillingEventsTracker billingEventListener, BillingPayloadStore productDetailsCache, PurchaseVerifier2 verifySubscriptionPurchaseUseCase, FeatureOverrides featureToggles, TokenRegistrar trackVerifySubscriptionPurchaseStrategy) {
        Object providePurchaseProcessor = BillingModule.INSTANCE.providePurchaseProcessor(billingEventListener, productDetailsCache, verifySubscriptionPurchaseUseCase, featureToggles, trackVerifySubscriptionPurchaseStrategy);
        // A null processor fails at the precondition, and a result of another type fails at the
        // cast.
        return (PurchaseSyncer) dagger.internal.Preconditions.checkNotNullFromProvides(providePurchaseProcessor);
    }
}
