/*
 * Reports download analytics along two paths. The AudioEventSender methods send user requests
 * (start, pause, resume, cancel, remove and their bulk forms) right away. A listener handed out by
 * setEventCallback reports state changes from the download manager. The sourceById map links the
 * two paths: start requests and remove-all requests record a source per item id, state events
 * include it, and removing a download drops the entry. Request events merge fixed keys with the
 * caller's payload, while state events are built from the Download record and the manager's
 * requirement status.
 */
package app.analytics4

import android.content.Context
import android.text.format.Formatter
import app.model3.StreamMediaType
import app.react.DateTimeUtils
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import logging.Logger

class DownloadEventsReporter(
    private val applicationContext: Context,
    private val eventsService: AnalyticsBridge
) : AudioEventSender {

    // store the source for a given episode in a map, so it can be used in the DownloadStateListener
    private val sourceById = HashMap<String, String>()

    /**
     * The class is inner so its events can read sourceById and applicationContext from the
     * enclosing reporter.
     */
    private inner class DownloadStateListener : DownloadManager.Listener {
        private fun sendDownloadStateEvent(
            event: AnalyticsEvent,
            download: Download,
            downloadManager: DownloadManager
        ) {
            val startTime = DateTimeUtils.formatTimestamp(download.startTimeMs)
            val updateTime = DateTimeUtils.formatTimestamp(download.updateTimeMs)
            // Formatter.formatFileSize turns the downloaded byte count into a localized,
            // human-readable size string rather than a raw number.
            val fileSize = Formatter.formatFileSize(applicationContext, download.bytesDownloaded)
            // Ids that were never recorded report an empty source.
            val source = sourceById[download.request.id]?:""
            val payload = mutableMapOf<String, Any?>(
                "id" to download.request.id,
                "startTime" to startTime,
                "updateTime" to updateTime,
                "fileSize" to fileSize,
                "isWaitingForRequirements" to downloadManager.isWaitingForRequirements,
                "notMetRequirements" to downloadManager.notMetRequirements,
                "source" to source
            )
            // a failure reason of 0 means no failure
            if (download.failureReason != 0) {
                payload["error"] = "Failure reason ${download.failureReason}"
            }
            Logger.tag(TAG).log("sendDownloadStateEvent event = ${event.eventName} payload = $payload")
            eventsService.trackEvent(event, payload)
        }

        // Any state value other than the three listed produces no event.
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            // 0 = queued, 3 = completed, 4 = failed
            when (download.state) {
                0 -> sendDownloadStateEvent(
                    AnalyticsEvent.DOWNLOAD_QUEUE,
                    download,
                    downloadManager
                )

                3 -> sendDownloadStateEvent(
                    AnalyticsEvent.DOWNLOAD_SUCCESS,
                    download,
                    downloadManager
                )

                4 -> sendDownloadStateEvent(
                    AnalyticsEvent.DOWNLOAD_FAILED,
                    download,
                    downloadManager
                )
            }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            // The event is sent before the map entry is removed, so the removal event still
            // carries the recorded source.
            sendDownloadStateEvent(AnalyticsEvent.DOWNLOAD_REMOVED, download, downloadManager)
            sourceById.remove(download.request.id)
        }


    }

    override fun setEventCallback(fn: (r: DownloadManager.Listener) -> Unit) {
        // Each call creates a new listener. It reports only once the caller registers it with a
        // DownloadManager.
        fn(DownloadStateListener())
    }

    companion object {
        private const val TAG = "DownloadEventsHelper"
    }

    override fun sendEventDownloadPauseRequest(
        requestItem: AudioPlayerItem,
        audioOnly: Boolean,
        eventsPayload: Map<String, Any?>
    ) {
        sendDownloadRequestEvent(
            AnalyticsEvent.DOWNLOAD_PAUSE_REQUEST,
            requestItem,
            audioOnly,
            sourceOverride = null,
            eventsPayload
        )
    }

    override fun sendEventDownloadRemoveRequest(
        requestItemsIds: List<String>,
        downloadAudioOnlyItems: List<String>,
        screenType: ScreenType?,
        eventsPayload: Map<String, Any?>
    ) {
        sendDownloadAllRequestEvent(
            AnalyticsEvent.DOWNLOAD_REMOVE_ALL_REQUEST,
            requestItemsIds,
            screenType,
            eventsPayload
        )

        // Sources are stored after the bulk event is sent, so later state events, such as removal,
        // can carry them. A null screenType stores an empty string.
        for (id in requestItemsIds) {
            sourceById[id] = screenType?.source ?: ""
        }

    }

    override fun sendEventDownloadPauseAllRequest(
        requestItemsIds: List<String>,
        downloadAudioOnlyItems: List<String>,
        eventsPayload: Map<String, Any?>
    ) {
        sendDownloadAllRequestEvent(
            AnalyticsEvent.DOWNLOAD_PAUSE_ALL_REQUEST,
            requestItemsIds,
            screenType = null,
            eventsPayload
        )
    }

    override fun sendEventDownloadRetryRequest(
        requestItem: AudioPlayerItem,
        audioOnly: Boolean,
        source: String?,
        eventsPayload: Map<String, Any?>
    ) {
        sendDownloadRequestEvent(
            AnalyticsEvent.DOWNLOAD_CANCEL_REQUEST,
            requestItem,
            audioOnly,
            source,
            eventsPayload
        )
    }

    override fun sendEventDownloadResumeAllRequest(
        requestItemsIds: List<String>,
        downloadAudioOnlyItems: List<String>,
        eventsPayload: Map<String, Any?>
    ) {
        sendDownloadAllRequestEvent(
            AnalyticsEvent.DOWNLOAD_RESUME_ALL_REQUEST,
            requestItemsIds,
            screenType = null,
            eventsPayload
        )
    }

    override fun sendEventDownloadCancelRequest(
        requestItem: AudioPlayerItem,
        audioOnly: Boolean,
        source: String?,
        eventsPayload: Map<String, Any?>
    ) {
        sendDownloadRequestEvent(
            AnalyticsEvent.DOWNLOAD_REMOVE_REQUEST,
            requestItem,
            audioOnly,
            source,
            eventsPayload
        )
    }

    override fun sendEventDownloadStartRequest(
        requestItem: AudioPlayerItem,
        audioOnly: Boolean,
        source: String?,
        eventsPayload: Map<String, Any?>
    ) {
        // The source is recorded before the event so later state events for this id can use it. A
        // null source is stored as an empty string.
        sourceById[requestItem.id] = source ?: ""
        sendDownloadRequestEvent(
            AnalyticsEvent.DOWNLOAD_START_REQUEST,
            requestItem,
            audioOnly,
            source,
            eventsPayload
        )
    }

    override fun sendEventDownloadResumeRequest(
        requestItem: AudioPlayerItem,
        audioOnly: Boolean,
        eventsPayload: Map<String, Any?>
    ) {
        sendDownloadRequestEvent(
            AnalyticsEvent.DOWNLOAD_RESUME_REQUEST,
            requestItem,
            audioOnly,
            sourceOverride = null,
            eventsPayload
        )
    }

    /**
     * The source key is added only when a screen type is given. The caller's payload is merged
     * last, so its keys override "ids" and "source".
     */
    private fun sendDownloadAllRequestEvent(
        event: AnalyticsEvent,
        ids: List<String>,
        screenType: ScreenType?,
        payload: Map<String,  Any?>
    ) {
        val params = mutableMapOf<String, Any?>(
            "ids" to ids
        )
        screenType?.let {
            params["source"] = it.source
        }
        params.putAll(payload)

        Logger.tag(TAG).log("sendDownloadAllRequestEvent event = ${event.eventName} payload = $params")
        eventsService.trackEvent(event, params)
    }

    private fun sendDownloadRequestEvent(
        event: AnalyticsEvent,
        item: AudioPlayerItem,
        isAudioOnly: Boolean,
        sourceOverride: String?,
        payload: Map<String, Any?>
    ) {
        // Precedence runs from the explicit override, to the item's own source, to the recorded
        // map entry, and the result may be null. For example, a pause request with no item source
        // and a recorded "library" reports "library".
        val source = sourceOverride ?: item.source ?: sourceById[item.id]
        // Audio-only requests always report the audio type. Otherwise the stream type is used, or
        // an empty string, which leaves the fileType key out.
        val fileType = if (isAudioOnly) StreamMediaType.AUDIO.rawValue
                       else ((item.streamMedia?.type?.rawValue) ?: "")
        val params = mutableMapOf<String, Any?>(
            "source" to source,
            "id" to item.id,
            "itemType" to item.type.typeName
        )
        if(fileType.isNotEmpty()){
            params["fileType"] = fileType
        }
        // Caller payload keys override source, id, itemType and fileType.
        params.putAll(payload)
        Logger.tag(TAG).log("sendDownloadRequestEvent event = ${event.eventName} payload = $params")
        eventsService.trackEvent(event, params)
    }

}
