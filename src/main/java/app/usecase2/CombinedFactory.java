/*
 * Static factory that bundles the podcast-follow, audiobook-follow and library-status use cases
 * into SetFollowUseCases; the first two inputs come from QueueFactory and SearchFactory.
 */
package app.usecase2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CombinedFactory implements Factory {
    public static SetFollowUseCases createCombined(PodcastFollowUseCase podcastFollowUseCase, AudiobookFollowUseCase audiobookFollowUseCase, SetLibraryStatusUseCase setLibraryStatusUseCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createSetFollowUseCases(podcastFollowUseCase, audiobookFollowUseCase, setLibraryStatusUseCase));
    }
}
