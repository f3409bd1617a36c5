/*
 * Dagger factory that supplies the media3 DownloadNotificationHelper, which
 * DownloadsModule.createNotificationChannel builds from a Context; a null result fails injection.
 */
package app.audio.downloads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

public abstract class HttpDataSourceFactoryProvider implements Factory<DownloadNotificationHelper> {
    public static DownloadNotificationHelper provideHttpDataSourceFactory(Context context) {
        return Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createNotificationChannel(context));
    }
}
