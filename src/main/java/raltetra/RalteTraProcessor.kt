/*
 * Takes playback snapshots as RalteTraEntity values. When an item is near its end, it marks the
 * item played through ReactEventEmitter and stores the mark for later sending. Storage and startup
 * cleanup run on the app's IO scope, and each is followed by queueing RalteTraWorker. lastEntityId
 * is the only mutable state.
 */
package raltetra

import android.content.Context
import androidx.work.OneTimeWorkRequest
import app.audio.downloads.DownloadsAutoDeletionService
import app.audio.downloads.appendToPlaylist
import app.audio.downloads.deleteAfter
import app.audio.limiter.NetworkStateService
import app.content2.MediaItemType
import app.dispatchers.AppScope
import app.playback.BaseWorkProcessor
import app.react.events.ReactEventEmitter
import app.storage.models.PlayerRalteTraTimestamp
import app.util.DurationConverter
import com.pelmerel.app.core.media.processors.raltetra.RalteTraWorker
import kotlinx.coroutines.launch
import logging.Logger

class RalteTraProcessor(
    private val ralteTraRepository: RalteTraRepository,
    private val reactEventEmitter: ReactEventEmitter,
    private val appScope: AppScope,
    private val downloadsAutoDeletionService: DownloadsAutoDeletionService,
    networkStateService: NetworkStateService,
    context: Context
) : BaseWorkProcessor(networkStateService, context), RalteTraStore {

    /**
     * Set in process before the IO launch, so the very next call for the same id is dropped even
     * if storing has not finished.
     */
    private var lastEntityId: String? = null

    init {
        scheduleDeletion()
    }

    // Only near the end of an item, and not twice in a row for the same item
    private fun shouldProcess(entity: RalteTraEntity): Boolean =
        entity.progress > 0.8 &&
                DurationConverter.durationSecondsLong(entity.duration - entity.position) < 180 &&
                entity.id != lastEntityId

    private fun scheduleDeletion() {
        appScope.ioScope.launch {
            downloadsAutoDeletionService.deleteAfter(7)
            // Drop stored items older than 7 days
            ralteTraRepository.deleteOldItems(7)
            enqueueWork("RalteTraWorker")
        }
    }

    override fun createWorkRequestBuilder(): OneTimeWorkRequest.Builder =
        OneTimeWorkRequest.Builder(RalteTraWorker::class.java)

    /**
     * The value must be a RalteTraEntity; the cast throws on anything else, including null.
     */
    override fun onValue(value: Any?) = process(value as RalteTraEntity)

    fun process(entity: RalteTraEntity) {
        // For example, position 90000 of duration 100000 gives progress 0.9, so it passes if the
        // remaining 10000, converted by DurationConverter.durationSecondsLong, is under 180.
        if (!shouldProcess(entity)) {
            return
        }
        Logger.tag("RalteTraProcessor").debug("appending entity for processing: $entity")
        this.lastEntityId = entity.id
        when (entity.type) {
            MediaItemType.EPISODE -> reactEventEmitter.markEpisodeAsPlayed(entity.id)
            MediaItemType.AUDIOBOOK -> reactEventEmitter.markAudiobookAsPlayed(entity.id)
            else -> Logger.tag("RalteTraProcessor").error("$entity not handled by ReactEventEmitter")
        }
        // The row is inserted before enqueueWork, so it is already stored when the work is queued;
        // a type the emitter did not handle is still stored here.
        appScope.ioScope.launch {
            downloadsAutoDeletionService.appendToPlaylist(
                PlayerRalteTraTimestamp(
                    id = entity.id,
                    datetime = entity.dateTime
                )
            )
            ralteTraRepository.insert(entity)
            enqueueWork("RalteTraWorker")
        }
    }

    companion object
}
