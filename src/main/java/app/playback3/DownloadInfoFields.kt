package app.playback3

import offline.DownloadInfo

/** The download's state code (Download.STATE_*), under the name DownloadStateMapper reads. */
internal val DownloadInfo.status: Int get() = state

/** True once the download has completed or failed, so it is no longer in progress. */
internal fun DownloadInfo.isStopped(): Boolean = isTerminalState
