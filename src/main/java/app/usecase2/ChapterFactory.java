/*
 * Static factory that builds a SetPlayedStatusUseCase from PlaybackApi and ApiProvider through
 * UseCaseFactory.createBookmarkUseCase, rejecting a null result.
 */
package app.usecase2;

import app.data.api.PlaybackApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChapterFactory implements Factory {
    public static SetPlayedStatusUseCase createChapter(PlaybackApi playbackApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createBookmarkUseCase(playbackApi, apiProvider));
    }
}
