/*
 * Tracks audio downloads on top of a Media3 DownloadManager, reading its index to build sorted
 * item lists, states and progress, and sending commands to AudioDownloadService to add, stop,
 * resume or remove downloads. A download starts in updateFormat: a DownloadHelper is prepared, and
 * PrepareCallback stores the item as serialized JSON in the request data, which resolveItem later
 * decodes and caches. A listener registered at construction turns each manager change into events
 * on a shared flow. It also starts or cancels a per-download job that polls progress every half
 * second. Most user actions send an analytics event through the AudioEventSender before the
 * service command.
 */
package app.audio.downloads

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements
import app.analytics4.AudioEventSender
import app.bridge.model.selectHlsAudioUri
import app.content2.MediaItemType
import app.di4.MediaFactories
import app.dispatchers.AppScope
import app.download2.DownloadItemEvent
import app.download2.DownloadItemEvent.DownloadItem
import app.download2.DownloadItemEvent.DownloadItemProgress
import app.download2.DownloadItemEvent.DownloadItemState
import app.download2.DownloadStatus
import app.model3.StreamMediaType
import app.playback3.getDownloadProgress
import app.playback3.getPlayableUri
import app.playback3.getStreamMedia
import app.playback3.toAudioPlayerItem
import app.playback3.toDownloadEntry
import app.playback3.toDownloadStatus
import app.playback3.toMediaItemFromDownload
import app.util.Serializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.core.media.downloads.AudioDownloadService
import com.pelmerel.app.core.media.downloads.utils.AudioPlayerItemDeserializer
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.StreamMedia
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import java.io.IOException
import java.io.InvalidClassException
import java.util.concurrent.atomic.AtomicLong

/**
 * Each instance adds its own listener to downloadManager when constructed, and all the maps below
 * live only in memory, so they start empty with every new instance.
 */
class DownloadTracker(
    val context: Context,
    private val downloadManager: DownloadManager,
    private val appScope: AppScope,
    private val downloadEventsHelper: AudioEventSender
) : DownloadRepository {

    /**
     * At most one progress job per download id; trackProgress replaces it and cancelTracking
     * clears it.
     */
    private val activeJobs = HashMap<String, Job>()
    /**
     * Decoded items by download id, filled by onPrepared and resolveItem; entries stay for the
     * life of the tracker, so later lookups skip deserialization.
     */
    private val itemCache = HashMap<String, AudioPlayerItem>()
    /**
     * Last percentage written by progressFlow; getProgressPercent prefers it over the index.
     */
    private val progressById = HashMap<String, Float>()
    /**
     * Set by updateFormat: true when the video stream path was taken, false otherwise; ids never
     * passed there have no entry.
     */
    private val videoFlags = HashMap<String, Boolean>()
    /**
     * Statuses that getItems moves to the top of the list.
     */
    private val activeStates = listOf(
        DownloadStatus.DOWNLOADING,
        DownloadStatus.PAUSED,
        DownloadStatus.STOPPED
    )
    /**
     * The custom adapter only affects reading; toJson in onPrepared uses default serialization.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(AudioPlayerItem::class.java, AudioPlayerItemDeserializer())
        .create()
    /**
     * No replay or buffer: subscribers only see events emitted after they start collecting.
     */
    private val updates = MutableSharedFlow<DownloadItemEvent>()

    init {
        downloadManager.addListener(ServiceDownloadListener())
        // Hands the event sender a way to register its own listeners on the same manager.
        downloadEventsHelper.setEventCallback(downloadManager::addListener)
    }

    /**
     * Returns the total bytes downloaded across the entries the index returns for state 3, or 0
     * when there are none.
     */
    override fun getElapsedTime(): Long {
        val sizesSum = AtomicLong()
        downloadManager.downloadIndex.getDownloads(3).use { reader ->
            while (reader.moveToNext()) {
                val download = reader.download
                sizesSum.getAndAdd(download.bytesDownloaded)
            }
        }
        return sizesSum.get()
    }

    /**
     * Falls back to a not-downloading, not-finished UNKNOWN state when the index has no entry for
     * the id.
     */
    override fun getDownloadState(id: String): DownloadItemState =
        downloadManager.downloadIndex
            .getDownload(id)
            ?.let { state -> state.toDownloadEntry() }
            ?: DownloadItemState(id, false, false, DownloadStatus.UNKNOWN)

    /**
     * Sends a remove-request event for the default content types, then asks the service to remove
     * every download, not only those types.
     */
    override fun addListener(source: ScreenType?) {
        val ids = filterIds()
        // One value per id that has a flag, taken in map order; ids with no flag add nothing, so
        // this list can be shorter than ids.
        val sources = videoFlags.filter { (key, _) -> key in ids }.values.toList()
        downloadEventsHelper.sendEventDownloadRemoveRequest(ids, sources, source)
        try {
            // The service start call can throw IllegalStateException, so the failure is only
            // logged and the method returns normally.
            DownloadService.sendRemoveAllDownloads(
                context,
                AudioDownloadService::class.java,
                false,
            )
        } catch (error: IllegalStateException) {
            Logger.tag(TAG).e(error.message, error)
        }
    }

    override fun getItems(): List<DownloadItem> {
        val active = mutableListOf<DownloadItem>()
        downloadManager.downloadIndex.getDownloads().use { reader ->
            while (reader.moveToNext()) {
                reader.download
                    .toDownloadItem()
                    ?.apply(active::add)
            }
        }
        // Sort by completion date, latest first
        val sorted = active.sortedWith(ReverseItemComparator())
        // Bring the actually active downloads to the top,
        // and put the others at the bottom
        val (current, finished) = sorted.partition { item -> item.state in activeStates }
        // sortedWith is stable, so items with equal status keep the latest-first order; e.g. dates
        // 5, 9, 7 first become 9, 7, 5, and only active ones move up.
        return current.sortedWith(ItemOrderComparator()) + finished
    }

    override fun setPaused(paused: Boolean) {
        // true allows any network; false restricts the service to unmetered networks.
        val requirements = Requirements(if (paused) Requirements.NETWORK else Requirements.NETWORK_UNMETERED)
        try {
            DownloadService.sendSetRequirements(
                context,
                AudioDownloadService::class.java,
                requirements,
                false
            )
        } catch (error: IllegalStateException) {
            Logger.tag(TAG).e(error.message, error)
        }
    }

    /**
     * Removes every download of the given types one by one, after sending a single remove-request
     * event for all of them.
     */
    override fun enqueueAll(
        types: Array<MediaItemType>,
        source: ScreenType?
    ) {
        val ids = filterIds(*types)
        val sources = videoFlags.filter { (key, _) -> key in ids }.values.toList()
        downloadEventsHelper.sendEventDownloadRemoveRequest(ids, sources, source)
        for (id in ids) {
            try {
                DownloadService.sendRemoveDownload(
                    context,
                    AudioDownloadService::class.java,
                    id,
                    false
                )
            } catch (error: IllegalStateException) {
                Logger.tag(TAG).e(error.message, error)
            }
        }
    }

    /**
     * Reads only the in-memory flag, so it is true only when updateFormat took the video path for
     * this id on this instance.
     */
    override fun isDownloaded(id: String): Boolean = videoFlags[id] == true

    override fun getProgressPercent(id: String): Int? {
        // First, use the value from the progress flow
        progressById[id]?.takeIf { percent ->
            percent != C.PERCENTAGE_UNSET.toFloat()
        }?.apply {
            // Truncates, so 42.7 becomes 42.
            return toInt()
        }
        // If that's missing, use the values from the index
        return downloadManager.downloadIndex
            .getDownload(id)
            ?.percentDownloaded
            ?.takeIf { percent ->
                percent != C.PERCENTAGE_UNSET.toFloat()
            }?.toInt()
    }

    /**
     * Returns false only when the index has no entry; otherwise the removal is sent and true is
     * returned even if the service call failed.
     */
    override fun remove(
        id: String,
        source: String?,
        eventsPayload: Map<String, Any>
    ): Boolean {
        downloadManager.downloadIndex.getDownload(id)?.apply {
            // The cancel event needs the decoded item, so nothing is sent for ids not yet cached.
            itemCache[id]?.also { item ->
                val isUpgrade = videoFlags[id] ?: false
                downloadEventsHelper.sendEventDownloadCancelRequest(item, isUpgrade, source, eventsPayload)
            }
            try {
                DownloadService.sendRemoveDownload(
                    context,
                    AudioDownloadService::class.java,
                    request.id,
                    false
                )
            } catch (error: IllegalStateException) {
                Logger.tag(TAG).e(error.message, error)
            }
        } ?: return false
        return true
    }

    override fun cancel(id: String, source: String?, eventsPayload: Map<String, Any>): Boolean {
        // Same flow as remove, except the retry event is sent only while the download is in
        // progress.
        downloadManager.downloadIndex.getDownload(id)?.apply {
            val state = getDownloadState(id)
            if (state.isDownloading) itemCache[id]?.also { item ->
                val isUpgrade = videoFlags[id] ?: false
                downloadEventsHelper.sendEventDownloadRetryRequest(item, isUpgrade, source, eventsPayload)
            }
            try {
                DownloadService.sendRemoveDownload(
                    context,
                    AudioDownloadService::class.java,
                    request.id,
                    false
                )
            } catch (error: IllegalStateException) {
                Logger.tag(TAG).e(error.message, error)
            }
        } ?: return false
        return true
    }

    override fun addItems(vararg types: MediaItemType) {
        // includePending keeps only unfinished downloads, so finished ones are not touched.
        val ids = filterIds(*types, includePending = true)
        val sources = videoFlags.filter { (key, _) -> key in ids }.values.toList()
        downloadEventsHelper.sendEventDownloadStartAllRequest(ids, sources)
        // Clears the stop reason so each of these downloads may continue.
        ids.forEach(::resumeService)
    }

    override fun removeItems(vararg types: MediaItemType) {
        val ids = filterIds(*types, includePending = true)
        val sources = videoFlags.filter { (key, _) -> key in ids }.values.toList()
        downloadEventsHelper.sendEventDownloadCancelAllRequest(ids, sources)
        // Each unfinished download gets a non-zero stop reason, which stops it without removing
        // it.
        ids.forEach(::pauseService)
    }

    /**
     * Resubmits the existing request for the id; nothing happens when the id is not in the index.
     */
    override fun clearItem(id: String) {
        downloadManager.downloadIndex.getDownload(id)?.also { dl ->
            val request = dl.request ?: return
            itemCache[id]?.also { item ->
                val isUpgrade = videoFlags[id] ?: false
                downloadEventsHelper.sendEventDownloadClearRequest(item, isUpgrade)
            }
            try {
                DownloadService.sendAddDownload(
                    context,
                    AudioDownloadService::class.java,
                    request,
                    false
                )
            } catch (error: IllegalStateException) {
                Logger.tag(TAG).e(error.message, error)
            }
        }
    }

    override fun getStatusFlow(): SharedFlow<DownloadItemEvent> = updates

    /**
     * Returns a playable MediaItem only for completed downloads whose item decodes; any other
     * state gives null.
     */
    override fun getFormat(id: String): MediaItem? =
        downloadManager.downloadIndex.getDownload(id)?.run {
            val item = request.resolveItem()
                ?: return@run null
            return@run if (state == Download.STATE_COMPLETED) {
                request.toMediaItemFromDownload(item)
            } else null
        }

    override fun pauseItem(id: String) {
        itemCache[id]?.let {
            val isUpgrade = videoFlags[id] ?: false
            downloadEventsHelper.sendEventDownloadStopRequest(it, isUpgrade)
        }
        // Sends the stop event only for cached items, but stops the download regardless.
        pauseService(id)
    }

    override fun resumeItem(id: String) {
        itemCache[id]?.let {
            val isUpgrade = videoFlags[id] ?: false
            downloadEventsHelper.sendEventDownloadResumeItemRequest(it, isUpgrade)
        }
        resumeService(id)
    }

    /**
     * The video path prepares on the IO scope with the HLS audio URI; the other path prepares on
     * the caller's thread using the local URI or the playable URI.
     */
    override fun updateFormat(item: MediaItem, upgradeToHig: Boolean) {
        val streamMedia = item.mediaMetadata.getStreamMedia()
        if (upgradeToHig && streamMedia != null && streamMedia.type == StreamMediaType.VIDEO) {
            videoFlags[item.mediaId] = true
            appScope.ioScope.launch { prepareDownload(item, streamMedia.selectHlsAudioUri()) }
        } else {
            videoFlags[item.mediaId] = false
            prepareDownload(item, item.localConfiguration?.uri ?: item.mediaMetadata.getPlayableUri()!!)
        }
    }

    /**
     * Data written by onPrepared is a serialized JSON string; if that read fails for any reason,
     * the bytes are read again as a serialized AudioPlayerItem, and a second failure is thrown to
     * the caller.
     */
    private fun deserializeItem(bytes: ByteArray): AudioPlayerItem {
        try {
            val json = Serializer.deserialize(bytes) as String
            return gson.fromJson(json, AudioPlayerItem::class.java)
        } catch (error: Exception) {
            Logger.tag(TAG).e(error.message, error)
            return Serializer.deserialize(bytes) as AudioPlayerItem
        }
    }

    private fun prepareDownload(item: MediaItem, uri: Uri) {
        // Only the URI is replaced; the original item is still passed to the callback, so its
        // mediaId becomes the request id.
        val downloadItem = item
            .buildUpon()
            .setUri(uri)
            .build()
        // Creating PrepareCallback starts preparation from its init block, so the result needs no
        // reference.
        DownloadHelper.forMediaItem(
            context,
            downloadItem,
            MediaFactories.createRenderersFactory(context),
            MediaFactories.createDataSourceFactory(context)
        ).let { helper -> PrepareCallback(
            helper,
            item
        ) }
    }

    /**
     * The cache is checked first; on a cache miss the decoded item is stored for next time.
     */
    private fun DownloadRequest.resolveItem(): AudioPlayerItem? =
        itemCache[id] ?: try {
            deserializeItem(data).apply { itemCache[id] = this }
        } catch (error: InvalidClassException) {
            Logger.tag(TAG).w(error.message, error)
            // Remove the corrupted item
            remove(id, null, emptyMap())
            null
        }

    /**
     * Reads the whole index through getItems on every call; without includePending it returns
     * every id of the given types, whatever its state.
     */
    private fun filterIds(
        vararg types: MediaItemType = arrayOf(
            MediaItemType.EPISODE,
            MediaItemType.AUDIOBOOK,
            MediaItemType.NEWS_EPISODE
        ),
        includePending: Boolean = false
    ): List<String> {
        return getItems()
            .filter { dl ->
                dl.type in types &&
                        // Also filter on pending if requested
                        (!includePending || !dl.toState().isFinished())
            }
            .map(DownloadItem::id)
    }

    /**
     * Emits first, then records the value, so progressById always matches the last emitted
     * percentage.
     */
    private fun progressFlow(download: Download): Flow<DownloadItemProgress> = flow {
        while (true) {
            // Update the progress every 1/2 second
            val percent = download.percentDownloaded
                // Report -1% indeterminate progress as 0%
                .takeIf { percent -> percent != C.PERCENTAGE_UNSET.toFloat() }
                ?: 0f
            // Don't forget to store the value
            download.request.id.also { id ->
                emit(DownloadItemProgress(id, percent.toInt()))
                progressById[id] = percent
            }

            // The finished check comes after the delay, so a download that is already finished
            // still gets one emission.
            delay(500)
            val id = download.request.id
            // Stop emitting when the download is finished
            if (getDownloadState(id).isFinished()) return@flow
        }
    }

    /**
     * Cancelling first keeps one collector per id when the manager reports repeated changes.
     */
    private fun trackProgress(download: Download) {
        val id = download.request.id
        // Cancel any existing ones
        cancelTracking(id)
        // Start a new job
        activeJobs[id] = progressFlow(download)
            // Don't emit the same percentage twice
            .distinctUntilChanged()
            // Publish each update
            .onEach(::emitUpdate)
            .launchIn(appScope.ioScope)
    }

    private inner class PrepareCallback(
        downloadHelper: DownloadHelper,
        private val item: MediaItem,
    ) : DownloadHelper.Callback {

        /**
         * The JSON string is serialized into the request data, the format deserializeItem reads
         * first.
         */
        override fun onPrepared(helper: DownloadHelper, tracksInfoAvailable: Boolean) {
            val playerItem = item.toAudioPlayerItem() ?: return
            val json = gson.toJson(playerItem)
            val request = helper.getDownloadRequest(item.mediaId, Serializer.serialize(json))
            // Cached before sending, so events for this id can be built without decoding the
            // request data.
            itemCache[item.mediaId] = playerItem
            try {
                DownloadService.sendAddDownload(
                    context,
                    AudioDownloadService::class.java,
                    request,
                    false
                )
            } catch (error: IllegalStateException) {
                Logger.tag(TAG).e(error.message, error)
            }
            // Released after the request is built, since the request no longer needs the helper.
            helper.release()
        }

        override fun onPrepareError(helper: DownloadHelper, error: IOException) {
            // Preparation failures are only reported and logged; no download is queued and no
            // event is emitted.
            FirebaseCrashlytics.getInstance().recordException(error)
            Log.e(
                TAG,
                error.localizedMessage ?: "DownloadHelper prepare error",
                error
            )
        }

        init {
            // Runs when the object is created, after the constructor parameters are assigned.
            downloadHelper.prepare(this)
        }
    }

    private fun cancelTracking(id: String) {
        // Cancel the associated job
        activeJobs[id]?.cancel()
        activeJobs.remove(id)
        // Remove the progress entry
        progressById.keys.removeIf { key -> key == id }
    }

    /**
     * Returns null when the request data cannot be resolved, so callers drop such downloads.
     */
    private fun Download.toDownloadItem(): DownloadItem? =
        request.resolveItem()?.let { item ->
            DownloadItem(
                id = request.id,
                item = item,
                type = item.type,
                state = toDownloadStatus(),
                completionDate = getDownloadProgress(),
            )
        }

    private fun emitUpdate(update: DownloadItemEvent) {
        // Each update gets its own coroutine, so the listener and collectors never suspend on slow
        // subscribers.
        appScope.ioScope.launch { updates.emit(update) }
    }

    /**
     * Public so that addItems and resumeItem share the same service call.
     */
    fun resumeService(id: String) {
        try {
            DownloadService.sendSetStopReason(
                context,
                AudioDownloadService::class.java,
                id,
                Download.STOP_REASON_NONE,
                false
            )
        } catch (error: IllegalStateException) {
            Logger.tag(TAG).e(error.message, error)
        }
    }

    fun pauseService(id: String) {
        try {
            // Any stop reason other than STOP_REASON_NONE keeps the download stopped until
            // resumeService clears it.
            DownloadService.sendSetStopReason(
                context,
                AudioDownloadService::class.java,
                id,
                1001,
                false
            )
        } catch (error: IllegalStateException) {
            Logger.tag(TAG).e(error.message, error)
        }
    }

    private inner class ServiceDownloadListener : DownloadManager.Listener {

        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?,
        ) {
            super.onDownloadChanged(downloadManager, download, finalException)
            // The state event goes out first, then the full item, then tracking is started or
            // stopped.
            emitUpdate(getDownloadState(download.request.id))
            download.updateItem()
            // Only active or restarting downloads are polled; any other state stops polling and
            // drops the stored percentage.
            if (download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_RESTARTING) {
                trackProgress(download)
            } else {
                cancelTracking(download.request.id)
            }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            super.onDownloadRemoved(downloadManager, download)
            emitUpdate(getDownloadState(download.request.id))
            // After removal the index may no longer hold the entry, but the request data in the
            // Download object is still decoded.
            download.updateItem()
        }

        private fun Download.updateItem() {
            toDownloadItem()?.apply(::emitUpdate)
        }
    }

    private class ReverseItemComparator : Comparator<DownloadItem> {
        /**
         * Arguments are swapped to sort by completion date, latest first.
         */
        override fun compare(o1: DownloadItem, o2: DownloadItem) =
            compareValues(o2.completionDate, o1.completionDate)
    }

    private class ItemOrderComparator : Comparator<DownloadItem> {
        /**
         * Orders by the natural order of DownloadStatus values.
         */
        override fun compare(o1: DownloadItem, o2: DownloadItem) =
            compareValues(o1.state, o2.state)
    }

    companion object {
        private const val TAG = "DownloadTracker"
    }
}
