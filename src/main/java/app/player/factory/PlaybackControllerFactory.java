/*
 * Static factory that wraps a ReflectFeedRepository into a WrappedDataSource through
 * ReflectModule.provideReflectRepository, throwing NullPointerException when the module returns
 * null.
 */
package app.player.factory;

import app.story.ReflectFeedRepository;
import app.story.WrappedDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackControllerFactory implements Factory {
    public static WrappedDataSource createPlaybackController(ReflectFeedRepository reflectFeedRepository) {
        return Preconditions.checkNotNullFromProvides(ReflectModule.INSTANCE.provideReflectRepository(reflectFeedRepository));
    }
}
