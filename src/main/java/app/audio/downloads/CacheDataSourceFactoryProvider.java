package app.audio.downloads;

import android.content.Context;
import app.playback5.PlaybackState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.exoplayer.offline.DownloadManager;

public abstract class CacheDataSourceFactoryProvider implements Factory<DownloadManager> {
    public static DownloadManager provideCacheDataSourceFactory(Context context, DatabaseProvider databaseProvider, androidx.media3.datasource.cache.SimpleCache downloadCache, PlaybackState playerManager) {
        // Needs the DatabaseProvider and cache bindings, so those resolve before this one; a null
        // DownloadManager throws at provide time.
        return Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createDownloadManager(context, databaseProvider, downloadCache, playerManager));
    }
}
