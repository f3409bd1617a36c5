/*
 * Dagger factory producing the app-level DownloadManager, not the media3 one, by passing playback
 * sources, playback state, the source factory and an already built DownloadController to
 * DownloadComponentsModule; a null result fails injection.
 */
package app.audio.downloads;

import app.downloads.DownloadManager;
import app.playback5.PlaybackState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.player.controller.PlaybackSourceFactory;
import app.player.controller.PlaybackSources;

public abstract class DownloadManagerProvider implements Factory<DownloadManager> {
    public static DownloadManager provideDownloadManager(PlaybackSources mediaRouter, PlaybackState playerManager, PlaybackSourceFactory mediaSourceFactory, DownloadController downloadsCoordinator) {
        return Preconditions.checkNotNullFromProvides(DownloadComponentsModule.INSTANCE.createDownloadsCoordinator(mediaRouter, playerManager, mediaSourceFactory, downloadsCoordinator));
    }
}
