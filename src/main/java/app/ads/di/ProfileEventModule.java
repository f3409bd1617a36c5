/*
 * Builds a PlayerObserver through AdsModule from a Player and a Closeable, passing both unchanged
 * in that order. A null result throws NullPointerException.
 */
package app.ads.di;

import app.player.control.Closeable;
import app.player.control.PlayerObserver;
import app.player.controller.Player;

public abstract class ProfileEventModule implements dagger.internal.Factory {
    public static PlayerObserver provideProfileEvents(Player player, Closeable closeable) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.providePlayerObserver(player, closeable));
    }
}
