/*
 * Static factory that creates a FetchAudiobookByIdUseCase from PlaybackApi alone through
 * UseCaseFactory.createCachedUseCase.
 */
package app.usecase2;

import app.data.api.PlaybackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserFactory implements Factory {
    public static FetchAudiobookByIdUseCase createUser(PlaybackApi playbackApi) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createCachedUseCase(playbackApi));
    }
}
