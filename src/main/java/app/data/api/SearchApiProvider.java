/*
 * Dagger factory method that creates the SearchApi from the Apollo client alone, through
 * RepositoryModule, and rejects a null result.
 */
package app.data.api;

public abstract class SearchApiProvider implements dagger.internal.Factory {

    public static SearchApi provideSearchApi(com.apollographql.apollo3.ApolloClient apiClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createQueryRepository(apiClient));
    }
}
