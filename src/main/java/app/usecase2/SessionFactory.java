/*
 * Static factory that creates a FetchEpisodeUseCase from ProgressApi and ApiProvider through
 * UseCaseFactory.createPlaybackUseCase, rejecting a null result.
 */
package app.usecase2;

import app.data.api.ProgressApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionFactory implements Factory {
    public static FetchEpisodeUseCase createSession(ProgressApi progressApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createPlaybackUseCase(progressApi, apiProvider));
    }
}
