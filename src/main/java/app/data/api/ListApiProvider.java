/*
 * Dagger factory method that builds the ListApi through RepositoryModule from the React user-data
 * bridge and the Apollo client; checkNotNullFromProvides throws if the module returns null.
 */
package app.data.api;

import app.react.events.ReactUserDataBridge;

public abstract class ListApiProvider implements dagger.internal.Factory {

    public static ListApi provideListApi(ReactUserDataBridge reactUserDataBridge, com.apollographql.apollo3.ApolloClient apiClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createPodcastRepository(reactUserDataBridge, apiClient));
    }
}
