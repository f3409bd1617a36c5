package factory;

import inject.Preconditions;
import inject.Provider2;
import app.player.controller.PlaybackSourceFactory;
import app.player.controller.Player;
import app.queue.PlayerController;
import app.playback.state.PlayerState;

public abstract class ControllerFactory implements Provider2 {
    /**
     * Returns the controls wrapper typed as PlayerState. checkNotNull keeps a null result from
     * reaching callers.
     */
    public static PlayerState create(Player player, PlayerController playerController, PlaybackSourceFactory playbackSourceFactory) {
        return (PlayerState) Preconditions.checkNotNull(PlayerControlsModule.INSTANCE.providePlayerControlsWrapper(player, playerController, playbackSourceFactory));
    }
}
