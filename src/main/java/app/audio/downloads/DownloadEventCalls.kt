package app.audio.downloads

import app.analytics4.AudioEventSender
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem

// The download events under the names the tracker reports them by, each with no extra payload and
// named after what the tracker does: the audio-only flags go as strings.

internal fun AudioEventSender.sendEventDownloadRemoveRequest(ids: List<String>, audioOnly: List<Boolean>, source: ScreenType?) =
    sendEventDownloadRemoveRequest(ids, audioOnly.map(Boolean::toString), source, emptyMap())

// addItems stops the downloads of the given types.
internal fun AudioEventSender.sendEventDownloadStartAllRequest(ids: List<String>, audioOnly: List<Boolean>) =
    sendEventDownloadPauseAllRequest(ids, audioOnly.map(Boolean::toString), emptyMap())

// removeItems lets them go on.
internal fun AudioEventSender.sendEventDownloadCancelAllRequest(ids: List<String>, audioOnly: List<Boolean>) =
    sendEventDownloadResumeAllRequest(ids, audioOnly.map(Boolean::toString), emptyMap())

// clearItem adds the stored request again.
internal fun AudioEventSender.sendEventDownloadClearRequest(item: AudioPlayerItem, audioOnly: Boolean) =
    sendEventDownloadStartRequest(item, audioOnly, null, emptyMap())

// pauseItem clears the item's stop reason, so it goes on.
internal fun AudioEventSender.sendEventDownloadStopRequest(item: AudioPlayerItem, audioOnly: Boolean) =
    sendEventDownloadResumeRequest(item, audioOnly, emptyMap())

// resumeItem sets a stop reason, so it stops.
internal fun AudioEventSender.sendEventDownloadResumeItemRequest(item: AudioPlayerItem, audioOnly: Boolean) =
    sendEventDownloadPauseRequest(item, audioOnly, emptyMap())

// Calls of the download controller and its states in the forms their Kotlin callers use.

fun DownloadController.remove(id: String, source: String?) = remove(id, source, emptyMap())

fun DownloadController.cancel(id: String, source: String?) = cancel(id, source, emptyMap())

internal fun app.download2.DownloadItemEvent.DownloadItemState.isDownloaded() = isDownloaded

internal fun DownloadRepository.enqueueAll(vararg types: app.content2.MediaItemType, from: ScreenType?) = enqueueAll(arrayOf(*types), from)
