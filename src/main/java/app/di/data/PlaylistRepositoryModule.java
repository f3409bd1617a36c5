/*
 * Provider that passes the Apollo client and a NetworkMonitor to
 * ReactionsModule.createGetReactionsUseCase and returns the result as a FlowFactory, throwing if
 * it is null.
 */
package app.di.data;

import app.audio.limiter.NetworkMonitor;

import app.net.FlowFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaylistRepositoryModule implements Factory {
    public static FlowFactory providePlaylistRepository(com.apollographql.apollo3.ApolloClient theApiService, NetworkMonitor theNetworkMonitor) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createGetReactionsUseCase(theApiService, theNetworkMonitor));
    }
}
