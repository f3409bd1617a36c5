/*
 * Reduces the download service's statuses to the five states the list shows, each carrying a text
 * label.
 */
package downloads.ui

import app.download2.DownloadStatus

enum class DownloadState(private val label: String) {
    FAILED("failed"),
    IN_QUEUE("in queue"),
    DOWNLOADING("downloading"),
    PAUSED("paused"),
    DOWNLOADED("downloaded");

    companion object {
        fun fromStatus(value: DownloadStatus) = when (value) {
            DownloadStatus.QUEUE -> IN_QUEUE
            DownloadStatus.DOWNLOADING -> DOWNLOADING
            DownloadStatus.PAUSED -> PAUSED
            DownloadStatus.COMPLETED -> DOWNLOADED
            DownloadStatus.FAILED -> FAILED
            // Removing still counts as downloaded, stopped and restarting both show as
            // downloading, and unknown counts as failed.
            DownloadStatus.REMOVING -> DOWNLOADED
            DownloadStatus.STOPPED -> DOWNLOADING
            DownloadStatus.RESTARTING -> DOWNLOADING
            DownloadStatus.UNKNOWN -> FAILED
        }
    }
}
