/*
 * Static factory that creates a GetPodcastFollowUseCase from ListApi only through
 * UseCaseFactory.createSubscriptionUseCase.
 */
package app.usecase2;

import app.data.api.ListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PodcastFactory implements Factory {
    public static GetPodcastFollowUseCase createPodcast(ListApi listApi) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createSubscriptionUseCase(listApi));
    }
}
