/*
 * Models a download as either tracked progress, duration and status under an id, or not
 * downloaded.
 */
package app.player.state2

import app.download2.DownloadStatus

sealed class DownloadProgress {
    data class Default(
        val id: String,
        val progress: Long,
        val duration: Long,
        val downloadState: DownloadStatus,
    ) : DownloadProgress()

    object NotDownloadedState : DownloadProgress()
}
