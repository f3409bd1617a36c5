/*
 * Assembles the Player through PlayerModule from the scope, a StreamUrlResolver, a PlayerControl,
 * PlayerSettings and a PlaybackSourceFactory. Several of these are the types returned by
 * UrlResolverModule, ControllerProviderModule and ItemSourceModule. A null result throws
 * NullPointerException.
 */
package app.player.controller;

import app.dispatchers.AppScope;
import app.playback.settings.PlayerSettings;

public abstract class PlaybackPlayerModule implements dagger.internal.Factory {
    public static Player createPlayback(AppScope appScope, StreamUrlResolver streamUrlResolver, PlayerControl playerControl, PlayerSettings playerSettings, PlaybackSourceFactory playbackSourceFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlayer(appScope, streamUrlResolver, playerControl, playerSettings, playbackSourceFactory));
    }
}
