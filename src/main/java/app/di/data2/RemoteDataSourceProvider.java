/*
 * Produces a GetCommentsUseCase from an ApolloClient and a NetworkMonitor via
 * ProviderModule.provideCommentsUseCase; the null check makes a null module result throw instead
 * of reaching the caller.
 */
package app.di.data2;

import app.audio.limiter.NetworkMonitor;
import com.apollographql.apollo3.ApolloClient;
import feed.GetCommentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RemoteDataSourceProvider implements Factory {
    public static GetCommentsUseCase provideRemoteDataSource(ApolloClient apiClient, NetworkMonitor networkMonitor) {
        return Preconditions.checkNotNull(ProviderModule.INSTANCE.provideCommentsUseCase(apiClient, networkMonitor));
    }
}
