/*
 * Builds the progress sync chain for the object graph. ProgressApi comes from the GraphQL client
 * and the connectivity monitor, and ProgressRepository from the database and the listening
 * reporter. ProgressUploader takes both of those plus the IO dispatcher, player settings and
 * access checker. SyncManager sits on top of the uploader, the same repository type, the history
 * store and a SyncScheduler. Each provide function forwards its arguments unchanged, so the API
 * and the repository come before the uploader, and the uploader comes before the manager.
 */
package sync

import access.AccessChecker
import app.playback.settings.PlayerSettings
import com.pelmerel.persistence.database.AppDatabase
import concurrency.IoDispatcher
import connectivity.ConnectivityMonitor
import graphql.GraphqlClient
import history.HistoryStore
import reporting.ListeningReporter
import upload.ProgressApi
import upload.ProgressUploader

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class ProgressRepository(private val appDatabase: AppDatabase, private val listeningReporter: ListeningReporter)

class SyncManager(private val progressUploader: ProgressUploader, private val progressRepository: ProgressRepository, private val historyStore: HistoryStore, private val ioDispatcher: IoDispatcher, private val syncScheduler: SyncScheduler)

/**
 * Has no members; SyncManager receives it from the graph as a constructor dependency.
 */
interface SyncScheduler

object ProgressApiFactory {
    @JvmStatic fun provideProgressApi(graphqlClient: GraphqlClient, connectivityMonitor: ConnectivityMonitor): ProgressApi = ProgressApi(graphqlClient, connectivityMonitor)
}

object ProgressRepositoryFactory {
    @JvmStatic fun provideProgressRepository(appDatabase: AppDatabase, listeningReporter: ListeningReporter): ProgressRepository = ProgressRepository(appDatabase, listeningReporter)
}

object ProgressUploaderFactory {
    @JvmStatic fun provideProgressUploader(progressApi: ProgressApi, progressRepository: ProgressRepository, ioDispatcher: IoDispatcher, playerSettings: PlayerSettings, accessChecker: AccessChecker): ProgressUploader = ProgressUploader(progressApi, progressRepository, ioDispatcher, playerSettings, accessChecker)
}

object SyncManagerFactory {
    @JvmStatic fun provideSyncManager(progressUploader: ProgressUploader, progressRepository: ProgressRepository, historyStore: HistoryStore, ioDispatcher: IoDispatcher, syncScheduler: SyncScheduler): SyncManager = SyncManager(progressUploader, progressRepository, historyStore, ioDispatcher, syncScheduler)
}
