/*
 * Maps Media3 download records onto the app's download model. Each raw download state becomes a
 * DownloadStatus, and a DownloadItemState entry is built from the request ID, that status and the
 * record's terminal flag.
 */
package app.playback3

import app.download2.DownloadItemEvent
import app.download2.DownloadStatus
import androidx.media3.exoplayer.offline.Download

/**
 * For a completed download this returns its last update time in milliseconds as a Double; for
 * every other state it returns null.
 */
internal fun Download.getDownloadProgress(): Double? {
    return if (state == Download.STATE_COMPLETED) {
        updateTimeMs.toDouble()
    } else {
        null
    }
}

/**
 * isDownloading comes from isTerminalState, not from the mapped status.
 */
internal fun Download.toDownloadEntry(): DownloadItemEvent.DownloadItemState = DownloadItemEvent.DownloadItemState(
    id = request.id,
    isDownloaded = DownloadStatus.COMPLETED == toDownloadStatus(),
    isDownloading = !isTerminalState,
    state = toDownloadStatus()
)

internal fun Download.toDownloadStatus(): DownloadStatus {
    // Maps the raw download state codes; unknown codes count as failed
    return when (state) {
        Download.STATE_QUEUED -> DownloadStatus.QUEUE
        Download.STATE_STOPPED -> DownloadStatus.PAUSED
        Download.STATE_DOWNLOADING -> DownloadStatus.DOWNLOADING
        Download.STATE_COMPLETED -> DownloadStatus.COMPLETED
        Download.STATE_FAILED -> DownloadStatus.FAILED
        Download.STATE_REMOVING -> DownloadStatus.REMOVING
        Download.STATE_RESTARTING -> DownloadStatus.RESTARTING
        else -> DownloadStatus.FAILED
    }
}
