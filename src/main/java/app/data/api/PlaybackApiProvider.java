/*
 * Dagger factory method whose return type is SubscriptionApi, not PlaybackApi, so this binding
 * supplies subscriptions; RepositoryModule builds it from the React user-data bridge and the
 * Apollo client, and a null result throws.
 */
package app.data.api;

import app.react.events.ReactUserDataBridge;

public abstract class PlaybackApiProvider implements dagger.internal.Factory {

    public static SubscriptionApi providePlaybackApi(ReactUserDataBridge reactUserDataBridge, com.apollographql.apollo3.ApolloClient apiClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createAudiobookRepository(reactUserDataBridge, apiClient));
    }
}
