/*
 * Combines an AudioItemPlayer and a PlayerItemFactory into HomeFeedPlaybackValidators via
 * HomeFeedModuleLegacy.providePlaybackValidators; a null result throws instead of being returned.
 */
package app.di.player;

import app.core.AudioItemPlayer;
import app.homefeed2.HomeFeedPlaybackValidators;
import com.pelmerel.app.player.PlayerItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerStateFactory implements Factory {
    public static HomeFeedPlaybackValidators createPlayerState(AudioItemPlayer playerMarker, PlayerItemFactory flowStarter) {
        return Preconditions.checkNotNull(HomeFeedModuleLegacy.INSTANCE.providePlaybackValidators(playerMarker, flowStarter));
    }
}
