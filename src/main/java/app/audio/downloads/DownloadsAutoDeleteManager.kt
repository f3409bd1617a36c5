/*
 * Deletes downloaded items whose timestamp rows are more than an hour old, using a repeating check
 * that acts only while the app is in the foreground. play() starts the loop and stop() cancels it.
 * Lifecycle callbacks call these when the app comes to the foreground or goes to the background,
 * and the loop and the overridden entry points call stop() once the timestamp table is empty.
 * autoDeleteJob is the shared state, and play() and stop() are @Synchronized around it.
 */
package app.audio.downloads

import app.playback5.isAutoDeleteEnabled
import app.audio.limiter.AppLifecycleObserver
import app.dispatchers.AppScope
import app.playback.db.PlayedTimestampDao
import app.playback5.PlaybackState
import app.storage.models.PlayerRalteTraTimestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmerel.app.core.events.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class DownloadsAutoDeleteManager(
    private val downloadsSettingsRepo: PlaybackState,
    private val mediaDownloadsHelper: DownloadController,
    private val playerRalteTraTimestampsDao: PlayedTimestampDao,
    private val appScope: AppScope,
    private val appLifecycleObserver: AppLifecycleObserver
) : PlaybackController {

    companion object {}

    /**
     * Holds the outer job from play() until startAutoDeleteLoop replaces it with the flow's job;
     * null means no loop has been started since the last stop().
     */
    private var autoDeleteJob: Job? = null

    init {
        // Starts a loop at construction if the conditions checked in play() already hold.
        play()
        appLifecycleObserver.addForegroundCallback { play() }
        appLifecycleObserver.addBackgroundCallback { stop() }
    }

    private fun hasDownloadedItems() =
        mediaDownloadsHelper.getItems().any { it.toState().isDownloaded() }

    private suspend fun stopIfTimestampsEmpty() {
        if (isTimestampsEmpty())
            stop()
    }

    private suspend fun deleteOldTimestamps() {
        try {
            // Each expired item has its download removed before its row is deleted, so if remove
            // throws, that row stays for a later pass.
            playerRalteTraTimestampsDao.getOlderThanHours(1)
                .map { it.id }
                .forEach {
                    mediaDownloadsHelper.remove(it, ScreenType.AUTO_DELETE.source)
                    playerRalteTraTimestampsDao.deleteById(it)
                }
            stopIfTimestampsEmpty()
        } catch (e: Exception) {
            // Errors are recorded instead of thrown, so one failing pass does not end the loop.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private suspend fun isTimestampsEmpty() = playerRalteTraTimestampsDao.getAll().isEmpty()

    private fun isDownloaded(id: String) =
        mediaDownloadsHelper.getDownloadStatus(id).isDownloaded()

    private suspend fun startAutoDeleteLoop(scope: CoroutineScope) {
        // Checks once a minute for as long as the job stays active
        autoDeleteJob = flow<Unit> {
            // The loop ends once stop() cancels and clears autoDeleteJob. It reads its own
            // coroutine, as the job may not be stored yet when the loop first checks.
            while (currentCoroutineContext().isActive) {
                if (appLifecycleObserver.isInForeground())
                    deleteOldTimestamps()
                delay(1000 * 60)
            }
        }.launchIn(scope)
    }

    @Synchronized
    override fun play() {
        // Launches only when auto delete is enabled, the app is in the foreground, no loop is
        // active and at least one item is downloaded; a call while a loop runs does nothing.
        if (downloadsSettingsRepo.isAutoDeleteEnabled() && appLifecycleObserver.isInForeground() &&
            autoDeleteJob?.isActive != true &&
            hasDownloadedItems()
        )
            autoDeleteJob = appScope.ioScope.launch {
                // With no timestamp rows there is nothing to expire, so the coroutine ends without
                // starting the loop.
                if (!isTimestampsEmpty())
                    startAutoDeleteLoop(this)
            }
    }

    override fun seekTo(days: Int) {
        appScope.ioScope.launch {
            playerRalteTraTimestampsDao.deleteOlderThanDays(days)
            stopIfTimestampsEmpty()
        }
    }

    override fun setPlaylist(ralteTraTimestamp: PlayerRalteTraTimestamp) {
        appScope.ioScope.launch {
            // Only downloaded items get a timestamp, and play() then starts the loop if none is
            // running.
            if (isDownloaded(ralteTraTimestamp.id)
            ) {
                playerRalteTraTimestampsDao.insert(ralteTraTimestamp)
                play()
            }
        }
    }

    override fun setCurrentItemId(id: String) {
        appScope.ioScope.launch {
            // Drops the timestamp for this id but keeps its download, then stops the loop if that
            // was the last row.
            playerRalteTraTimestampsDao.deleteById(id)
            stopIfTimestampsEmpty()
        }
    }

    @Synchronized
    override fun stop() {
        autoDeleteJob?.cancel()
        // Clearing the field lets the next play() start a fresh loop, because play() tests
        // autoDeleteJob?.isActive.
        autoDeleteJob = null
    }
}
