/*
 * Wraps a PlayerLifecycle and an AppScope into a PlayerEventsBinder through PlayerModule. The null
 * check runs before the cast.
 */
package app.player.controller;

import app.dispatchers.AppScope;

public abstract class QueueProviderModule implements dagger.internal.Factory {
    public static PlayerEventsBinder createQueue(PlayerLifecycle playerLifecycle, AppScope appScope) {
        return (PlayerEventsBinder) dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlayerEventsBinder(playerLifecycle, appScope));
    }
}
