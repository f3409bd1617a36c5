package app.player.controller;

import app.audio.downloads.DownloadController;

public abstract class UrlResolverModule implements q00.d_2 {
    /**
     * Built from PlaybackSources and DownloadController; SourceProviderModule supplies the former.
     */
    public static StreamUrlResolver createUrlResolver(PlaybackSources playbackSources, DownloadController downloadController) {
        return (StreamUrlResolver) q00.c_2.d(PlayerModule.INSTANCE.provideStreamUrlResolver(playbackSources, downloadController));
    }
}
