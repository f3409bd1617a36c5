/*
 * Static factory that builds a FetchPodcastEpisodesUseCase from ListApi and ApiProvider through
 * UseCaseFactory.createTopicsUseCase, rejecting null.
 */
package app.usecase2;

import app.data.api.ListApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaylistFactory implements Factory {
    public static FetchPodcastEpisodesUseCase createPlaylist(ListApi listApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createTopicsUseCase(listApi, apiProvider));
    }
}
