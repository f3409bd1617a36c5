package app.playback3

import app.download2.DownloadItemEvent
import app.download2.DownloadStatus
import androidx.media3.exoplayer.offline.Download as DownloadInfo

internal fun DownloadInfo.getDownloadProgress(): Double? {
    return if (status == 3) {
        updateTimeMs.toDouble()
    } else {
        null
    }
}

/**
 * isDownloading comes from isStopped, not from the mapped status.
 */
internal fun DownloadInfo.toDownloadEntry(): DownloadItemEvent.DownloadItemState = DownloadItemEvent.DownloadItemState(
    id = request.id,
    isDownloaded = DownloadStatus.COMPLETED == toDownloadStatus(),
    isDownloading = !isStopped(),
    state = toDownloadStatus()
)

internal fun DownloadInfo.toDownloadStatus(): DownloadStatus {
    // Maps the raw download state codes; unknown codes count as failed
    return when (status) {
        0 -> DownloadStatus.QUEUE
        1 -> DownloadStatus.PAUSED
        2 -> DownloadStatus.DOWNLOADING
        3 -> DownloadStatus.COMPLETED
        4 -> DownloadStatus.FAILED
        5 -> DownloadStatus.REMOVING
        7 -> DownloadStatus.RESTARTING
        else -> DownloadStatus.FAILED
    }
}
