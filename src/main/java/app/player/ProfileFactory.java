package app.player;

import app.core.di.AppEntryPoint;
import app.playback2.MediaSessionController;
import app.player.controller.Player;
import q00.c_2;
import q00.d_2;

public abstract class ProfileFactory implements d_2 {
    public static AppEntryPoint createEntryPoint(Player player, MediaSessionController mediaSessionController) {
        // A non-null controller that is not an AppEntryPoint throws ClassCastException on this
        // cast.
        return (AppEntryPoint) c_2.d(PlayerFactory.instance.createPlayerController(player, mediaSessionController));
    }
}
