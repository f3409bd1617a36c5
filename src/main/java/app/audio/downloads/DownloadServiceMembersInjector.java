package app.audio.downloads;

import com.pelmerel.app.core.media.downloads.AudioDownloadService;
import offline.DownloadNotifier;
import offline.MediaDownloader;

/**
 * Assigns fields directly, so downloadNotificationHelper and downloadsManager must stay
 * non-private on the service.
 */
public abstract class DownloadServiceMembersInjector {
    public static void injectCacheDataSourceFactory(AudioDownloadService instance, DownloadNotifier cacheDataSourceFactory) {
        instance.downloadNotificationHelper = cacheDataSourceFactory;
    }

    public static void injectDataSourceFactory(AudioDownloadService instance, MediaDownloader dataSourceFactory) {
        instance.downloadsManager = dataSourceFactory;
    }
}
