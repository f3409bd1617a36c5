/*
 * Dagger factory method that builds a Lifecycle from player control, store and scope by delegating
 * to RalteTraWatcherFactory.
 */
package app.playback;

import app.dispatchers.AppScope;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import raltetra.RalteTraStore;
import app.player.controller.PlayerControl;

public abstract class ServiceFactory implements Factory {
    public static Lifecycle create(PlayerControl playerControl, RalteTraStore ralteTraStore, AppScope appScope) {
        // checkNotNull makes a null from the watcher factory fail here rather than later.
        return Preconditions.checkNotNull(RalteTraWatcherFactory.INSTANCE.create(playerControl, ralteTraStore, appScope));
    }
}
