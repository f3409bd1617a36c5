/*
 * Static factory that builds a FetchPodcastEpisodeByIdUseCase from ProgressApi alone through
 * UseCaseFactory.createLocalUseCase.
 */
package app.usecase2;

import app.data.api.ProgressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FollowFactory implements Factory {
    public static FetchPodcastEpisodeByIdUseCase createFollow(ProgressApi progressApi) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createLocalUseCase(progressApi));
    }
}
