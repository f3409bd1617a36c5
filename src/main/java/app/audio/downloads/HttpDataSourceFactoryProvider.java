package app.audio.downloads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import offline.DownloadNotifier;

public abstract class HttpDataSourceFactoryProvider implements Factory<DownloadNotifier> {
    public static DownloadNotifier provideHttpDataSourceFactory(Context context) {
        // Only the Context is needed; a null DownloadNotifier result throws at provide time.
        return (DownloadNotifier) Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createNotificationChannel(context));
    }
}
