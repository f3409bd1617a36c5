/*
 * Dagger provides helper: builds an AppEntryPoint from a Player and a MediaSessionController
 * through PlayerFactory.instance.createPlayerController, and checkNotNullFromProvides throws on a
 * null result.
 */
package app.player;

import app.core.di.AppEntryPoint;
import app.playback2.MediaSessionController;
import app.player.controller.Player;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProfileFactory implements Factory {
    public static AppEntryPoint createEntryPoint(Player player, MediaSessionController mediaSessionController) {
        return Preconditions.checkNotNullFromProvides(PlayerFactory.instance.createPlayerController(player, mediaSessionController));
    }
}
