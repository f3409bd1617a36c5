/*
 * Copy helpers that replace a single field of a PlayerMenuState and return a new state of the same
 * variant as the receiver, leaving the receiver unchanged. Each helper uses an exhaustive when, so
 * a new variant must be handled here before this file compiles.
 */
package app.player2

import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo

fun PlayerMenuState.withDownloadInfo(downloadInfo: DownloadInfo): PlayerMenuState {
    return when (this) {
        is PlayerMenuState.EpisodePlayerMenuState -> copy(downloadInfo = downloadInfo)
        is PlayerMenuState.AudiobookPlayerMenuState -> copy(downloadInfo = downloadInfo)
    }
}

fun PlayerMenuState.withDialogType(dialogType: DownloadDialogType): PlayerMenuState {
    return when (this) {
        is PlayerMenuState.EpisodePlayerMenuState -> copy(dialogType = dialogType)
        is PlayerMenuState.AudiobookPlayerMenuState -> copy(dialogType = dialogType)
    }
}

fun PlayerMenuState.withMarkedAsPlayed(markedAsPlayed: Boolean): PlayerMenuState {
    return when (this) {
        is PlayerMenuState.EpisodePlayerMenuState -> copy(markedAsPlayed = markedAsPlayed)
        is PlayerMenuState.AudiobookPlayerMenuState -> copy(markedAsPlayed = markedAsPlayed)
    }
}
