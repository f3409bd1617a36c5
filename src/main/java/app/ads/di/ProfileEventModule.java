package app.ads.di;

import app.player.control.Closeable;
import app.player.control.PlayerObserver;
import app.player.controller.Player;

public abstract class ProfileEventModule implements q00.d_2 {
    /**
     * Returns a PlayerObserver over the Player and the Closeable from EventBusModule.
     */
    public static PlayerObserver provideProfileEvents(Player player, Closeable closeable) {
        return (PlayerObserver) q00.c_2.d(AdsModule.INSTANCE.providePlayerObserver(player, closeable));
    }
}
