/*
 * Supplies BillingFlowTools from BillingModule.INSTANCE.provideBillingFlowTools, combining device
 * info with a PurchaseSyncer and a PurchaseVerifier, the types that ProductModule and
 * ProfileModule provide.
 */
package app.billing.di;

import app.billing2.BillingFlowTools;
import app.billing2.PurchaseSyncer;
import app.billing2.PurchaseVerifier;
import deeplinks.DeviceInfo;

public abstract class SubscriptionModule implements dagger.internal.Factory {
    public static BillingFlowTools provide(DeviceInfo deviceInfo, PurchaseSyncer subscriptionInformationParser, PurchaseVerifier verifySubscriptionPurchaseTracer) {
        Object provideBillingFlowTools = BillingModule.INSTANCE.provideBillingFlowTools(deviceInfo, subscriptionInformationParser, verifySubscriptionPurchaseTracer);
        // The result is null-checked before the cast, so a missing instance fails here and not at
        // its first use.
        return (BillingFlowTools) dagger.internal.Preconditions.checkNotNullFromProvides(provideBillingFlowTools);
    }
}
