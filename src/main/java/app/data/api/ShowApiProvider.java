/*
 * Dagger factory method that builds the ShowApi from the Apollo client alone, through
 * RepositoryModule, and rejects a null result.
 */
package app.data.api;

public abstract class ShowApiProvider implements dagger.internal.Factory {

    public static ShowApi provideShowApi(com.apollographql.apollo3.ApolloClient apiClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createStoreRepository(apiClient));
    }
}
