/*
 * Hands FeatureStore creation to ProvidersModule, passing the Apollo GraphQL client and the scope
 * unchanged. It throws NullPointerException if the provider returns null.
 */
package app.devmenu.featuretoggles;

import com.apollographql.apollo3.ApolloClient;
import app.dispatchers.AppScope;

public abstract class RemoteConfigStoreModule implements dagger.internal.Factory {
    public static FeatureStore provideRemoteConfigStore(ApolloClient apiClient, AppScope appScope) {
        // Config store built from ApolloClient and AppScope.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideFirebaseProvider(apiClient, appScope));
    }
}
