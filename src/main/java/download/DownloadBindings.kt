/*
 * Factories for the download stack. The DownloadDatabase holds the index that media3 keeps, the
 * DownloadEngine combines that database with the SimpleCache and DownloadPrefs, and
 * DownloadTracker gathers the controller, notification tracker, prefs and stream locator.
 */
package download

import analytics.NotificationTracker
import android.content.Context
import androidx.media3.datasource.cache.SimpleCache
import app.audio.downloads.DownloadController
import audio.StreamLocator
import database.DownloadDatabase
import downloads.DownloadPrefs
import offline.DownloadEngine

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class DownloadTracker(private val downloadController: DownloadController, private val notificationTracker: NotificationTracker, private val downloadPrefs: DownloadPrefs, private val streamLocator: StreamLocator)

object DownloadDatabaseFactory {
    /**
     * Each call constructs a new DownloadDatabase, so the engine and CacheFactory share one index
     * only when they are handed the same instance.
     */
    @JvmStatic fun provideDownloadDatabase(context: Context): DownloadDatabase = DownloadDatabase(context)
}

object DownloadEngineFactory {
    /**
     * The database and the SimpleCache, which CacheFactory also builds from that database, must
     * exist before the engine is built.
     */
    @JvmStatic fun provideDownloadEngine(context: Context, downloadDatabase: DownloadDatabase, simpleCache: SimpleCache, downloadPrefs: DownloadPrefs): DownloadEngine = DownloadEngine(context, downloadDatabase, simpleCache, downloadPrefs)
}

object DownloadTrackerFactory {
    @JvmStatic fun provideDownloadTracker(downloadController: DownloadController, notificationTracker: NotificationTracker, downloadPrefs: DownloadPrefs, streamLocator: StreamLocator): DownloadTracker = DownloadTracker(downloadController, notificationTracker, downloadPrefs, streamLocator)
}
