/*
 * Dagger factory that builds the DownloadRepository through
 * DownloadsModule.createMediaDownloadTracker from a Context, the media3 DownloadManager, the app
 * scope and analytics. The media3 manager binding must therefore resolve first, and a null result
 * throws at provide time.
 */
package app.audio.downloads;

import android.content.Context;
import app.analytics4.AudioEventSender;
import app.dispatchers.AppScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.media3.exoplayer.offline.DownloadManager;

public abstract class DownloadRepositoryProvider implements Factory<DownloadRepository> {
    public static DownloadRepository provideDownloadRepository(Context context, DownloadManager dataSourceFactory, AppScope appScope, AudioEventSender analytics) {
        return Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createMediaDownloadTracker(context, dataSourceFactory, appScope, analytics));
    }
}
