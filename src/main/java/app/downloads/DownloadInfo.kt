/*
 * Snapshot of one item's download progress, state and flags; EMPTY is a lazily built zero-progress
 * default that current() returns for a null item.
 */
package app.downloads

import app.download2.DownloadItemEvent

data class DownloadInfo(
    val progress: Int,
    val downloadState: DownloadItemEvent.DownloadItemState,
    val isDownloadAudioOnly: Boolean,
    val isDownloadEnabled: Boolean,
) {
    companion object {
        val EMPTY: DownloadInfo by lazy {
            DownloadInfo(0, DownloadItemEvent.DownloadItemState.default, false, false)
        }

        fun current(): DownloadInfo = EMPTY
    }
}
