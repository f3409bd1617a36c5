/*
 * Dagger factory that builds the DownloadController through
 * DownloadsModule.createMediaDownloadsHelper from the download repository, analytics sender,
 * playback state and playback sources. The repository binding must therefore resolve first, and a
 * null result throws at provide time.
 */
package app.audio.downloads;

import app.analytics4.AudioEventSender;
import app.playback5.PlaybackState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.player.controller.PlaybackSources;

public abstract class DownloadControllerProvider implements Factory<DownloadController> {
    public static DownloadController provideDownloadController(DownloadRepository mediaDownloadTracker, AudioEventSender analytics, PlaybackState playerManager, PlaybackSources mediaRouter) {
        return Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createMediaDownloadsHelper(mediaDownloadTracker, analytics, playerManager, mediaRouter));
    }
}
