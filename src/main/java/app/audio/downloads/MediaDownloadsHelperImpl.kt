/*
 * Implements DownloadController as a thin layer over DownloadRepository, and most calls forward to
 * the tracker unchanged. The tracker's shared status flow is the single event source. Per-item
 * flows are derived by filtering that flow by event type and id. downloadItem acts as a toggle: it
 * reads the item's current state and then enqueues, cancels or removes it. On the enqueue path,
 * enqueueDownload sends the start event before handing the item to the tracker.
 */
package app.audio.downloads

import androidx.media3.common.MediaItem
import app.analytics4.AudioEventSender
import app.content2.MediaItemType
import app.download2.DownloadItemEvent
import app.download2.DownloadItemEvent.DownloadItem
import app.download2.DownloadItemEvent.DownloadItemProgress
import app.download2.DownloadItemEvent.DownloadItemState
import app.download2.DownloadStatus
import app.playback3.toMediaItem
import app.player.controller.PlaybackSources
import app.playback5.PlaybackState
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Delegates download operations to [DownloadRepository] and exposes
 * per-item progress and state flows.
 */
class MediaDownloadsHelperImpl(
    private val downloadTracker: DownloadRepository,
    private val downloadsSettingsRepo: PlaybackState,
    private val downloadEventsHelper: AudioEventSender,
    private val networkCoordinator: PlaybackSources,
) : DownloadController {

    /**
     * The tracker's elapsedTime is widened to Double, with no scaling applied.
     */
    override fun getPosition(): Double = downloadTracker.elapsedTime.toDouble()

    override fun getDownloadStatus(id: String): DownloadItemState =
        downloadTracker.getDownloadState(id)

    override fun addListener(listener: ScreenType?) {
        downloadTracker.addListener(listener)
    }

    override fun getItems(): List<DownloadItem> = downloadTracker.items

    override fun setPaused(paused: Boolean) {
        downloadTracker.setPaused(paused)
    }

    /**
     * The array is spread into the tracker's vararg, and the listener is passed as its from
     * argument. A null listener is passed through as is.
     */
    override fun enqueueAll(types: Array<MediaItemType>, listener: ScreenType?) {
        downloadTracker.enqueueAll(
            *types,
            from = listener
        )
    }

    override fun isDownloaded(id: String): Boolean = downloadTracker.isDownloaded(id)

    override fun getProgressPercent(id: String): Int? {
        return downloadTracker.getProgressPercent(id)
    }

    override fun remove(id: String, source: String?, eventsPayload: Map<String, Any?>): Boolean =
        downloadTracker.remove(id, source, eventsPayload)

    override fun cancel(id: String, source: String?, eventsPayload: Map<String, Any?>): Boolean =
        downloadTracker.cancel(id, source, eventsPayload)

    override fun addItems(vararg types: MediaItemType) {
        downloadTracker.addItems(*types)
    }

    override fun removeItems(vararg types: MediaItemType) {
        downloadTracker.removeItems(*types)
    }

    override fun clearItem(id: String) {
        downloadTracker.clearItem(id)
    }

    override fun getStatusFlow(): SharedFlow<DownloadItemEvent> = downloadTracker.statusFlow

    override fun getFormat(id: String): MediaItem? = downloadTracker.getFormat(id)

    // Progress values of the progress events for the given item.
    override fun getFileInfo(id: String): Flow<Int> {
        // Each collector of the returned flow starts its own collection of the shared status flow.
        // The cast in the flow body cannot fail, because the filter keeps only
        // DownloadItemProgress events with this id.
        val progressEvents = getStatusFlow()
            .filter { it is DownloadItemProgress && it.id == id }
        return flow {
            progressEvents.collect { emit((it as DownloadItemProgress).progress) }
        }
    }

    /**
     * Returns true when no item is downloading, queued, removing or restarting. An empty item list
     * therefore counts as idle.
     */
    override fun isIdle(): Boolean = downloadTracker.items.none {
            item ->
        item.state in setOf(DownloadStatus.DOWNLOADING, DownloadStatus.QUEUE, DownloadStatus.REMOVING, DownloadStatus.RESTARTING)
    }

    override fun downloadItem(
        requestItem: AudioPlayerItem,
        source: String?,
        paused: Boolean,
        eventsPayload: Map<String, Any?>,
    ) {
        // For example, UNKNOWN means no download is known, so the item is enqueued. A DOWNLOADING
        // or QUEUE item is cancelled. Any other state falls through to remove.
        val status = getDownloadStatus(requestItem.id).state
        when (status) {
            DownloadStatus.UNKNOWN -> enqueueDownload(requestItem, source, paused, eventsPayload)
            DownloadStatus.DOWNLOADING, DownloadStatus.QUEUE ->
                cancel(requestItem.id, source, eventsPayload)
            else -> remove(requestItem.id, source, eventsPayload)
        }
    }
    /**
     * This method is public but not part of the interface. It sends the start-request event first,
     * then converts the item to a MediaItem and gives it to the tracker with the paused flag.
     */
    fun enqueueDownload(
        requestItem: AudioPlayerItem,
        source: String?,
        paused: Boolean,
        eventsPayload: Map<String, Any?>,
    ) {
        downloadEventsHelper.sendEventDownloadStartRequest(requestItem,
            paused,
            source,
            eventsPayload)
        downloadTracker.updateFormat(requestItem.toMediaItem(), paused)
    }

    override fun isQueued(id: String): Boolean {
        return downloadTracker.getDownloadState(id).isDownloading
    }

    override fun isFailed(id: String): Boolean {
        return downloadTracker.getDownloadState(id).isDownloaded
    }

    override fun retryItem(id: String) {
        downloadTracker.pauseItem(id)
    }

    // State events for the given item.
    override fun getLocalFile(id: String): Flow<DownloadItemState> {
        // Works like getFileInfo but keeps DownloadItemState events for this id. Each collector
        // gets its own subscription to the status flow.
        val stateEvents = getStatusFlow()
            .filter { it is DownloadItemState && it.id == id }
        return flow {
            stateEvents.collect { emit(it as DownloadItemState) }
        }
    }

    override fun deleteItem(id: String) {
        downloadTracker.resumeItem(id)
    }
}
