/*
 * Static factory that builds a FetchCurrentUserUseCase from ShowApi and ApiProvider through
 * UseCaseFactory.createRecommendationsUseCase, rejecting a null result.
 */
package app.usecase2;

import app.data.api.ShowApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EpisodeFactory implements Factory {
    public static FetchCurrentUserUseCase createEpisode(ShowApi showApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createRecommendationsUseCase(showApi, apiProvider));
    }
}
