/*
 * Declares the calls that turn download actions into analytics events. Single-item calls take the
 * AudioPlayerItem and an audioOnly flag, and bulk calls take lists of ids. Every send call also
 * takes an eventsPayload map of extra attributes.
 */
package app.analytics4

import androidx.media3.exoplayer.offline.DownloadManager
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem

/** Reports download requests and download state changes as analytics events. */
interface AudioEventSender {
    /** Hands a download-state listener to fn, which registers it with the download manager. */
    fun setEventCallback(fn: (r: DownloadManager.Listener) -> Unit)

    fun sendEventDownloadStartRequest(requestItem: AudioPlayerItem, audioOnly: Boolean, source: String?, eventsPayload: Map<String, Any?>)

    /**
     * Pause and resume carry no source, unlike start, retry and cancel, where source is passed and
     * may be null.
     */
    fun sendEventDownloadPauseRequest(requestItem: AudioPlayerItem, audioOnly: Boolean, eventsPayload: Map<String, Any?>)

    fun sendEventDownloadResumeRequest(requestItem: AudioPlayerItem, audioOnly: Boolean, eventsPayload: Map<String, Any?>)

    fun sendEventDownloadRetryRequest(requestItem: AudioPlayerItem, audioOnly: Boolean, source: String?, eventsPayload: Map<String, Any?>)

    fun sendEventDownloadCancelRequest(requestItem: AudioPlayerItem, audioOnly: Boolean, source: String?, eventsPayload: Map<String, Any?>)

    /**
     * Bulk calls pass ids rather than items, with requestItemsIds and downloadAudioOnlyItems as
     * two separate lists; screenType may be null.
     */
    fun sendEventDownloadRemoveRequest(requestItemsIds: List<String>, downloadAudioOnlyItems: List<String>, screenType: ScreenType?, eventsPayload: Map<String, Any?>)

    fun sendEventDownloadPauseAllRequest(requestItemsIds: List<String>, downloadAudioOnlyItems: List<String>, eventsPayload: Map<String, Any?>)

    fun sendEventDownloadResumeAllRequest(requestItemsIds: List<String>, downloadAudioOnlyItems: List<String>, eventsPayload: Map<String, Any?>)
}

