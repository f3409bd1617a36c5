/*
 * Supplies the PurchaseManager built by BillingModule.INSTANCE.provideBillingClient from a
 * PurchaseViewModel, a ProductFetcher, an events tracker, BillingFlowTools and the context. Each
 * of the first four types has a provide method in this package: BillingModule2,
 * BillingServiceModule, BillingClientModule and SubscriptionModule.
 */
package app.billing.di;

import android.content.Context;

import app.billing.PurchaseViewModel;
import app.billing2.BillingFlowTools;
import com.pelmerel.app.core.billing.BillingEventsTracker;
import com.pelmerel.app.core.billing.ProductFetcher;
import com.pelmerel.app.core.billing.PurchaseManager;

public abstract class PurchaseModule implements dagger.internal.Factory {
    public static PurchaseManager provide(PurchaseViewModel billingClientProvider, ProductFetcher productsRepository, BillingEventsTracker billingEventListener, BillingFlowTools subscriptionInformationParser, Context context) {
        Object provideBillingClient = BillingModule.INSTANCE.provideBillingClient(billingClientProvider, productsRepository, billingEventListener, subscriptionInformationParser, context);
        return (PurchaseManager) dagger.internal.Preconditions.checkNotNullFromProvides(provideBillingClient);
    }
}
