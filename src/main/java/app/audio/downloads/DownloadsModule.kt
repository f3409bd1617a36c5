package app.audio.downloads

import android.content.Context
import android.os.Environment
import androidx.media3.datasource.cache.h_2
import app.analytics4.AudioEventSender
import app.dispatchers.AppScope
import app.di4.MediaFactories
import app.player.controller.PlaybackSources
import app.playback5.PlaybackState
import w4.a_2
import w4.b_2
import j5.n_2
import j5.p_2
import y4.j_2
import java.io.File
import java.util.concurrent.Executors

/**
 * Disk cache, [n_2], and download helpers for playback.
 */
object DownloadsModule {
    fun createDatabaseProvider(context: Context): a_2 = b_2(context)

    fun createDownloadCache(context: Context, databaseProvider: a_2): h_2 {
        // This resolves to filesDir/Podcasts/downloads: app-private internal storage, removed
        // along with the app's data.
        val downloadDirectory =
            File(context.filesDir, Environment.DIRECTORY_PODCASTS)
        // Pass the same databaseProvider instance here and to createDownloadManager.
        return h_2(File(downloadDirectory, "downloads"),
            j_2(),
            databaseProvider)
    }

    fun createNotificationChannel(context: Context): p_2 =
        p_2(context, "download_channel")

    fun createDownloadManager(
        context: Context,
        databaseProvider: a_2,
        downloadCache: h_2,
        downloadsSettingsRepo: PlaybackState,
    ): n_2 {
        // Every call builds a new pool of three fixed threads, so this factory is meant to run
        // once per process.
        val downloadManager =
            n_2(
                context,
                databaseProvider,
                downloadCache,
                MediaFactories.createDataSourceFactory(context),
                Executors.newFixedThreadPool(3)
            )
        downloadManager.y(3)
        // Download requirements are picked from the downloads setting.
        downloadManager.z(
            k5.a_2(
                if (downloadsSettingsRepo.isShuffling) 1 else 2
            )
        )
        return downloadManager
    }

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
        downloadManager: n_2,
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
