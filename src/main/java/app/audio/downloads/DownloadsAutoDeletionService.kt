package app.audio.downloads

import app.storage.models.PlayerRalteTraTimestamp

/**
 * The auto-deletion of played downloads, as the mark-as-played processor uses it: the
 * [PlaybackController] that [DownloadsAutoDeleteManager] implements.
 */
typealias DownloadsAutoDeletionService = PlaybackController

/** Deletes the timestamps of played downloads older than [days] days. */
fun DownloadsAutoDeletionService.deleteAfter(days: Int) = seekTo(days)

/** Records that a downloaded item was played to its end, so it is deleted once it is old enough. */
fun DownloadsAutoDeletionService.appendToPlaylist(timestamp: PlayerRalteTraTimestamp) = setPlaylist(timestamp)
