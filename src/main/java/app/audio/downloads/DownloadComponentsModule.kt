/*
 * Turns already-built dependencies into two download objects, each typed by its interface rather
 * than its concrete class. Callers must create the DownloadController and PlaybackState settings
 * first, because both functions take them. One result is an auto-delete manager exposed as
 * PlaybackController; the other is a DownloadManagerImpl exposed as DownloadManager.
 */
package app.audio.downloads

import app.audio.limiter.AppLifecycleObserver
import app.dispatchers.AppScope
import app.downloads.DownloadManager
import app.downloads.DownloadManagerImpl
import app.playback5.PlaybackState
import app.player.controller.PlaybackSourceFactory
import app.player.controller.PlaybackSources
import com.pelmerel.persistence.database.AppDatabase

/**
 * Builds download auto-delete tracking and orchestration bound to appScope.
 */
object DownloadComponentsModule {
    /**
     * Only the user profile DAO is taken from the database. The returned
     * DownloadsAutoDeleteManager is tied to appScope and to the lifecycle observer.
     */
    fun createDownloadTracker(
        appDatabase: AppDatabase,
        downloadsSettingsRepo: PlaybackState,
        mediaDownloadsHelper: DownloadController,
        appScope: AppScope,
        appLifecycleObserver: AppLifecycleObserver,
    ): PlaybackController =
        DownloadsAutoDeleteManager(
            downloadsSettingsRepo,
            mediaDownloadsHelper,
            appDatabase.userProfileDao,
            appScope,
            appLifecycleObserver
        )

    /**
     * Wires network downloads settings, entitlement validation, and [DownloadController]
     * for playback download coordination.
     */
    @JvmName("createDownloadsCoordinator")
    internal fun createDownloadsCoordinator(
        networkCoordinator: PlaybackSources,
        downloadsSettingsRepository: PlaybackState,
        playerUserAccessValidator: PlaybackSourceFactory,
        downloadsHelper: DownloadController,
    ): DownloadManager {
        // The constructor order differs from the parameter order: the helper comes first, then
        // settings, the access validator and the network coordinator.
        return DownloadManagerImpl(
            downloadsHelper,
            downloadsSettingsRepository, playerUserAccessValidator,
            networkCoordinator
        )
    }
}
