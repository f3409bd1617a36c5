package app.audio.downloads;

import android.content.Context;
import app.playback5.PlaybackState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mediadb.MediaDatabase;
import offline.MediaDownloader;

public abstract class CacheDataSourceFactoryProvider implements Factory<MediaDownloader> {
    public static MediaDownloader provideCacheDataSourceFactory(Context context, MediaDatabase databaseProvider, androidx.media3.datasource.cache.h_2 downloadCache, PlaybackState playerManager) {
        // Needs the MediaDatabase and cache bindings, so those resolve before this one; a null
        // MediaDownloader throws at provide time.
        return (MediaDownloader) Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createDownloadManager(context, databaseProvider, downloadCache, playerManager));
    }
}
