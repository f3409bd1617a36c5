/*
 * Supplies a ProductFetcher built by BillingModule.INSTANCE.provideProductsRepository from an
 * Apollo GraphQL client and the session repository, rejecting a null result before the cast.
 */
package app.billing.di;

import app.audio.limiter.SessionRepository;
import com.pelmerel.app.core.billing.ProductFetcher;

public abstract class BillingServiceModule implements dagger.internal.Factory {
    public static ProductFetcher provide(com.apollographql.apollo3.ApolloClient apiClient, SessionRepository sessionRepository) {
        Object provideProductsRepository = BillingModule.INSTANCE.provideProductsRepository(apiClient, sessionRepository);
        return (ProductFetcher) dagger.internal.Preconditions.checkNotNullFromProvides(provideProductsRepository);
    }
}
