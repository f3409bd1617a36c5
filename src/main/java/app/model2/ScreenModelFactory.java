package app.model2;

import app.player.controller.Player;

import app.player5.PlayerItemCallback;

import app.player5.PlayerListener;

import app.queue.PlayerController;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenModelFactory implements q00.d_2 {
    @NotNull
    public static PlayerListener providePlayerListener(@NotNull PlayerController playerController, @NotNull Player player,
                                                       @NotNull PlayerItemCallback itemCallback) {
        // The router is cast to PlayerListener here, so any other type throws ClassCastException
        // in this method. itemCallback is passed through unchanged.
        return (PlayerListener) q00.c_2.d(RouterFactory.INSTANCE.createQueueRouter(playerController, player, itemCallback));
    }
}
