package reporting

import app.dispatchers.AppScope
import bridge.PlayerBridge
import bridge.ProgressTracker
import com.pelmerel.app.core.events.PlaybackEventRecorder
import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.services.AudioPlayerReporterService

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class ListeningReporter(private val playerBridge: PlayerBridge, private val appDatabase: AppDatabase, private val progressTracker: ProgressTracker, private val audioPlayerReporterService: AudioPlayerReporterService, private val playbackEventRecorder: PlaybackEventRecorder, private val appScope: AppScope)

object ListeningReporterFactory {
    @JvmStatic fun provideListeningReporter(playerBridge: PlayerBridge, appDatabase: AppDatabase, progressTracker: ProgressTracker, audioPlayerReporterService: AudioPlayerReporterService, playbackEventRecorder: PlaybackEventRecorder, appScope: AppScope): ListeningReporter = ListeningReporter(playerBridge, appDatabase, progressTracker, audioPlayerReporterService, playbackEventRecorder, appScope)
}
