package app.core;

import app.sync.HybridSyncManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.apollographql.apollo3.ApolloClient;

public abstract class PlayerStoreProvider implements Factory<HybridSyncManager> {
    public static HybridSyncManager providePlayerStore(ApolloClient apolloClient) {
        // The ApolloClient is passed straight through to CoreModule; a null gateway fails injection.
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideApolloGateway(apolloClient));
    }
}
