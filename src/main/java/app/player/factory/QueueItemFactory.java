/*
 * Static factory that produces a WrappedStoryController from a PlayerRepository through
 * ReflectModule.provideReflectVideoPlayerController, rejecting a null result with
 * NullPointerException.
 */
package app.player.factory;

import app.router.events.PlayerRepository;
import app.story.WrappedStoryController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QueueItemFactory implements Factory {
    public static WrappedStoryController createQueueItem(PlayerRepository playerRepository) {
        return Preconditions.checkNotNullFromProvides(ReflectModule.INSTANCE.provideReflectVideoPlayerController(playerRepository));
    }
}
