package app.di.player;

import app.core.AudioItemPlayer;
import app.homefeed2.HomeFeedPlaybackValidators;
import com.pelmerel.app.player.PlayerItemFactory;

import q00.Factory;
import q00.Preconditions;

public abstract class PlayerStateProvider implements Factory {
    /**
     * Returns the home feed module's playback validators built from the player and item factory,
     * null-checked.
     */
    public static HomeFeedPlaybackValidators providePlayerState(AudioItemPlayer audioItemPlayer, PlayerItemFactory playerItemFactory) {
        return (HomeFeedPlaybackValidators) Preconditions.checkNotNull(HomeFeedModule.INSTANCE.providePlaybackValidators(audioItemPlayer, playerItemFactory));
    }
}
