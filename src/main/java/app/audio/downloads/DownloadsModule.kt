/*
 * Creates the media3 offline pieces in dependency order. The database provider comes first, then a
 * SimpleCache on it, then a DownloadManager on both. DownloadTracker wraps that manager, and
 * MediaDownloadsHelperImpl wraps the tracker. Each function builds a new instance on every call,
 * so the caller decides how many exist.
 */
package app.audio.downloads

import android.content.Context
import android.os.Environment
import androidx.media3.datasource.cache.SimpleCache
import app.analytics4.AudioEventSender
import app.dispatchers.AppScope
import app.di4.MediaFactories
import app.player.controller.PlaybackSources
import app.playback5.PlaybackState
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.datasource.cache.NoOpCacheEvictor
import java.io.File
import java.util.concurrent.Executors

/**
 * Disk cache, [DownloadManager], and download helpers for playback.
 */
object DownloadsModule {
    fun createDatabaseProvider(context: Context): DatabaseProvider = StandaloneDatabaseProvider(context)

    fun createDownloadCache(context: Context, databaseProvider: DatabaseProvider): SimpleCache {
        // Files live in app-private storage, in a folder named by the Environment podcasts
        // constant. A downloads subfolder inside it holds the cache.
        val downloadDirectory =
            File(context.filesDir, Environment.DIRECTORY_PODCASTS)
        // NoOpCacheEvictor never evicts, so downloaded media stays until it is removed explicitly.
        // Media3 allows only one open SimpleCache per folder, so a second call for the same folder
        // fails while the first instance is open.
        return SimpleCache(File(downloadDirectory, "downloads"),
            NoOpCacheEvictor(),
            databaseProvider)
    }

    fun createNotificationChannel(context: Context): DownloadNotificationHelper =
        DownloadNotificationHelper(context, "download_channel")

    fun createDownloadManager(
        context: Context,
        databaseProvider: DatabaseProvider,
        downloadCache: SimpleCache,
        downloadsSettingsRepo: PlaybackState,
    ): DownloadManager {
        // The three worker threads match the three parallel downloads set below.
        val downloadManager =
            DownloadManager(
                context,
                databaseProvider,
                downloadCache,
                MediaFactories.createDataSourceFactory(context),
                Executors.newFixedThreadPool(3)
            )
        // The requirement flag is chosen from isShuffling once, when the manager is built. A later
        // change to that setting is not applied by this code.
        downloadManager.setMaxParallelDownloads(3)
        // Download requirements are picked from the downloads setting.
        downloadManager.setRequirements(
            androidx.media3.exoplayer.scheduler.Requirements(
                if (downloadsSettingsRepo.isShuffling) 1 else 2
            )
        )
        return downloadManager
    }

    /**
     * The arguments are reordered for the constructor: tracker, settings, event sender, then
     * network coordinator.
     */
    fun createMediaDownloadsHelper(
        mediaDownloadTracker: DownloadRepository,
        downloadEventsHelper: AudioEventSender,
        downloadsSettingsRepo: PlaybackState,
        networkCoordinator: PlaybackSources,
    ): DownloadController =
        MediaDownloadsHelperImpl(
            mediaDownloadTracker,
            downloadsSettingsRepo,
            downloadEventsHelper,
            networkCoordinator
        )

    fun createMediaDownloadTracker(
        context: Context,
        downloadManager: DownloadManager,
        appScope: AppScope,
        downloadEventsHelper: AudioEventSender,
    ): DownloadRepository =
        DownloadTracker(
            context,
            downloadManager,
            appScope,
            downloadEventsHelper,
        )
}
