/*
 * Dagger factory producing a PlayerEventListener by passing five collaborators to the module's
 * coordinator provider; its PlayerState, ProgressListener and PlayerActions inputs are the types
 * the other factories in this package produce.
 */
package factory;

import com.pelmerel.app.player.PlayerItemFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.playback.settings.TrackInfo;
import app.playback.state.PlayerActions;
import app.playback.state.PlayerEventListener;
import app.playback.state.PlayerState;
import app.playback.state.ProgressListener;

public abstract class PlayerFactory implements Factory {
    public static PlayerEventListener create(TrackInfo trackInfo, PlayerState playerState, ProgressListener progressListener, PlayerActions playerActions, PlayerItemFactory playerItemFactory) {
        // checkNotNull turns a null coordinator into an immediate failure.
        return Preconditions.checkNotNull(PlayerControlsModule.INSTANCE.providePlayerCoordinator(trackInfo, playerState, progressListener, playerActions, playerItemFactory));
    }
}
