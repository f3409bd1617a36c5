/*
 * Static factory that creates a FetchItemUseCase from PlaybackApi and ApiProvider through
 * UseCaseFactory.createSyncUseCase, rejecting a null result.
 */
package app.usecase2;

import app.data.api.PlaybackApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthFactory implements Factory {
    public static FetchItemUseCase createAuth(PlaybackApi playbackApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createSyncUseCase(playbackApi, apiProvider));
    }
}
