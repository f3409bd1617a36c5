/*
 * Builds the StreamUrlResolver through PlayerModule from PlaybackSources and a DownloadController.
 * A null resolver throws NullPointerException instead of being returned.
 */
package app.player.controller;

import app.audio.downloads.DownloadController;

public abstract class UrlResolverModule implements dagger.internal.Factory {
    public static StreamUrlResolver createUrlResolver(PlaybackSources playbackSources, DownloadController downloadController) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideStreamUrlResolver(playbackSources, downloadController));
    }
}
