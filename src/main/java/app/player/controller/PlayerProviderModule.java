package app.player.controller;

import app.core.AudioItemPlayer;
import com.pelmerel.app.player.PlayerItemFactory;

public abstract class PlayerProviderModule implements q00.d_2 {
    /**
     * Delegates to PlayerModule and casts the result to AudioItemPlayer, so that provider must
     * return this type.
     */
    public static AudioItemPlayer createPlayer(StreamUrlResolver streamUrlResolver, PlaybackSourceFactory playbackSourceFactory, PlayerItemFactory playerItemFactory) {
        return (AudioItemPlayer) q00.c_2.d(PlayerModule.INSTANCE.provideAudioItemPlayer(streamUrlResolver, playbackSourceFactory, playerItemFactory));
    }
}
