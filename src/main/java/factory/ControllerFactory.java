/*
 * Dagger factory that builds a PlayerState from player, controller and source factory through
 * PlayerControlsModule's wrapper provider.
 */
package factory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.player.controller.PlaybackSourceFactory;
import app.player.controller.Player;
import app.queue.PlayerController;
import app.playback.state.PlayerState;

public abstract class ControllerFactory implements Factory {
    public static PlayerState create(Player player, PlayerController playerController, PlaybackSourceFactory playbackSourceFactory) {
        // A null from the module fails immediately through checkNotNull.
        return Preconditions.checkNotNull(PlayerControlsModule.INSTANCE.providePlayerControlsWrapper(player, playerController, playbackSourceFactory));
    }
}
