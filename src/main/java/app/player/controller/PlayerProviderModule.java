/*
 * Builds an AudioItemPlayer through PlayerModule from a StreamUrlResolver, a PlaybackSourceFactory
 * and a PlayerItemFactory, passed in that order. A null result throws NullPointerException.
 */
package app.player.controller;

import app.core.AudioItemPlayer;
import com.pelmerel.app.player.PlayerItemFactory;

public abstract class PlayerProviderModule implements dagger.internal.Factory {
    public static AudioItemPlayer createPlayer(StreamUrlResolver streamUrlResolver, PlaybackSourceFactory playbackSourceFactory, PlayerItemFactory playerItemFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideAudioItemPlayer(streamUrlResolver, playbackSourceFactory, playerItemFactory));
    }
}
