/*
 * Provider that builds a RequestHandler from the Apollo client and an ApiProvider through
 * ReactionsModule.createBatchedReactionUseCase, and throws if that call returns null.
 */
package app.di.data;

import app.dispatchers.ApiProvider;

import app.net.RequestHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AudioRepositoryModule implements Factory {
    public static RequestHandler provideAudioRepository(com.apollographql.apollo3.ApolloClient apiClient, ApiProvider playerScheduler) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createBatchedReactionUseCase(apiClient, playerScheduler));
    }
}
