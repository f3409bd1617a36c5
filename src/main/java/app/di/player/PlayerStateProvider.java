/*
 * Same wiring as PlayerStateFactory but through HomeFeedModule: the player and item factory go to
 * providePlaybackValidators, and a null result throws.
 */
package app.di.player;

import app.core.AudioItemPlayer;
import app.homefeed2.HomeFeedPlaybackValidators;
import com.pelmerel.app.player.PlayerItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerStateProvider implements Factory {
    public static HomeFeedPlaybackValidators providePlayerState(AudioItemPlayer audioItemPlayer, PlayerItemFactory playerItemFactory) {
        return Preconditions.checkNotNull(HomeFeedModule.INSTANCE.providePlaybackValidators(audioItemPlayer, playerItemFactory));
    }
}
