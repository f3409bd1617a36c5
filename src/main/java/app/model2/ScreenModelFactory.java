/*
 * Offers a static Dagger provider that builds a PlayerListener by handing the controller, player
 * and item callback to RouterFactory.INSTANCE.createQueueRouter.
 */
package app.model2;

import app.player.controller.Player;

import app.player5.PlayerItemCallback;

import app.player5.PlayerListener;

import app.queue.PlayerController;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenModelFactory implements dagger.internal.Factory {
    @NotNull
    public static PlayerListener providePlayerListener(@NotNull PlayerController playerController, @NotNull Player player,
                                                       @NotNull PlayerItemCallback itemCallback) {
        // A null result makes checkNotNullFromProvides throw, so this provider never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RouterFactory.INSTANCE.createQueueRouter(playerController, player, itemCallback));
    }
}
