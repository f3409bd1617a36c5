/*
 * Supplies a GetCreatorsUseCase by passing the ApolloClient to
 * ProviderModule.provideCreatorsUseCase; Preconditions.checkNotNull throws if the module returns
 * null.
 */
package app.di.data2;

import com.apollographql.apollo3.ApolloClient;
import feed.GetCreatorsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CacheProvider implements Factory {
    public static GetCreatorsUseCase provideCache(ApolloClient apiClient) {
        return Preconditions.checkNotNull(ProviderModule.INSTANCE.provideCreatorsUseCase(apiClient));
    }
}
