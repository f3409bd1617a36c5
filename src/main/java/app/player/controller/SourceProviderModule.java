/*
 * Produces PlaybackSources through PlayerModule from a PlaybackState and a NetworkMonitor.
 * UrlResolverModule takes this type, and a null result throws NullPointerException.
 */
package app.player.controller;

import app.playback5.PlaybackState;
import app.audio.limiter.NetworkMonitor;

public abstract class SourceProviderModule implements dagger.internal.Factory {
    public static PlaybackSources createSources(PlaybackState playbackState, NetworkMonitor networkMonitor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlaybackSources(playbackState, networkMonitor));
    }
}
