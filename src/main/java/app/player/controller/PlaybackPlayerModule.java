package app.player.controller;

import app.dispatchers.AppScope;
import app.playback.settings.PlayerSettings;

public abstract class PlaybackPlayerModule implements q00.d_2 {
    /**
     * Depends on StreamUrlResolver, PlayerControl and PlaybackSourceFactory, so those must be
     * resolvable before the Player can be created.
     */
    public static Player createPlayback(AppScope appScope, StreamUrlResolver streamUrlResolver, PlayerControl playerControl, PlayerSettings playerSettings, PlaybackSourceFactory playbackSourceFactory) {
        return (Player) q00.c_2.d(PlayerModule.INSTANCE.providePlayer(appScope, streamUrlResolver, playerControl, playerSettings, playbackSourceFactory));
    }
}
