/*
 * Supplies the PurchaseVerifier2 from
 * BillingModule.INSTANCE.provideVerifySubscriptionPurchaseUseCase, given an Apollo GraphQL client
 * and an ApiProvider. CheckoutModule and ProductModule each take this type as an input.
 */
package app.billing.di;

import app.billing2.PurchaseVerifier2;
import app.dispatchers.ApiProvider;

public abstract class StoreModule implements dagger.internal.Factory {
    public static PurchaseVerifier2 provide(com.apollographql.apollo3.ApolloClient apiClient, ApiProvider subscriptionBillingService) {
        Object provideVerifySubscriptionPurchaseUseCase = BillingModule.INSTANCE.provideVerifySubscriptionPurchaseUseCase(apiClient, subscriptionBillingService);
        return (PurchaseVerifier2) dagger.internal.Preconditions.checkNotNullFromProvides(provideVerifySubscriptionPurchaseUseCase);
    }
}
