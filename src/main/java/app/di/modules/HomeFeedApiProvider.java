/*
 * Turns the Apollo client into a HomeFeedApi through HomeFeedModule.provideHomeFeedRepository and
 * rejects null.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeFeedApiProvider implements Factory {
    public static HomeFeedApi provideHomeFeedApi(com.apollographql.apollo3.ApolloClient apiClient) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideHomeFeedRepository(apiClient));
    }
}
