/*
 * Static factory that creates the PodcastFollowUseCase, which CombinedFactory consumes, from
 * ListApi and ApiProvider.
 */
package app.usecase2;

import app.data.api.ListApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QueueFactory implements Factory {
    public static PodcastFollowUseCase createQueue(ListApi listApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createPodcastFollowUseCase(listApi, apiProvider));
    }
}
