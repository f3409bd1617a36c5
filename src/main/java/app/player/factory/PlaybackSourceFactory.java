/*
 * Static factory that creates a ReflectFeedRepository from an ApolloClient and an ApiProvider
 * through ReflectModule.provideReflectUseCase; its output feeds PlaybackControllerFactory in this
 * package.
 */
package app.player.factory;

import app.dispatchers.ApiProvider;
import app.story.ReflectFeedRepository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackSourceFactory implements Factory {
    public static ReflectFeedRepository createPlaybackSource(ApolloClient apiClient, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(ReflectModule.INSTANCE.provideReflectUseCase(apiClient, apiProvider));
    }
}
