package app.player.controller;

import app.dispatchers.AppScope;

public abstract class QueueProviderModule implements q00.d_2 {
    /**
     * Despite the method name, this returns a PlayerEventsBinder built over PlayerLifecycle.
     */
    public static PlayerEventsBinder createQueue(PlayerLifecycle playerLifecycle, AppScope appScope) {
        return (PlayerEventsBinder) q00.c_2.d(PlayerModule.INSTANCE.providePlayerEventsBinder(playerLifecycle, appScope));
    }
}
