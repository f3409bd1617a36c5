package app.player.controller;

import app.playback5.PlaybackState;
import app.audio.limiter.NetworkMonitor;

public abstract class SourceProviderModule implements q00.d_2 {
    /**
     * Built from playback state and the network monitor. UrlResolverModule consumes the result.
     */
    public static PlaybackSources createSources(PlaybackState playbackState, NetworkMonitor networkMonitor) {
        return (PlaybackSources) q00.c_2.d(PlayerModule.INSTANCE.providePlaybackSources(playbackState, networkMonitor));
    }
}
