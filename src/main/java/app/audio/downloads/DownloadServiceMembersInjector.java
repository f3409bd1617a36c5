/*
 * Field-injection helpers that write a notification helper and a media3 DownloadManager straight
 * into the fields of an AudioDownloadService; those fields must be accessible from this package
 * for the assignments to compile.
 */
package app.audio.downloads;

import com.pelmerel.app.core.media.downloads.AudioDownloadService;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadManager;

public abstract class DownloadServiceMembersInjector {
    public static void injectCacheDataSourceFactory(AudioDownloadService instance, DownloadNotificationHelper cacheDataSourceFactory) {
        instance.downloadNotificationHelper = cacheDataSourceFactory;
    }

    public static void injectDataSourceFactory(AudioDownloadService instance, DownloadManager dataSourceFactory) {
        instance.downloadsManager = dataSourceFactory;
    }
}
