/*
 * Gives the download controller's and the player items' calls the argument names the download
 * button passes, with each function handing its argument straight on.
 */
package app.player.state2

import app.audio.downloads.DownloadController
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

// The controller's and the items' members with the argument names the download button passes.

internal fun DownloadController.getDownloadStatus(mediaId: String) = getDownloadStatus(mediaId)

/**
 * The percent is nullable, so callers must handle a missing value.
 */
internal fun DownloadController.getProgressPercent(mediaId: String): Int? = getProgressPercent(mediaId)

/**
 * The eventSources argument becomes the copy's source and may be null.
 */
internal fun AudioPlayerAudiobookItem.copy(eventSources: String?) = copy(source = eventSources)

internal fun AudioPlayerEpisodeItem.copy(eventSources: String?) = copy(source = eventSources)

internal fun AudioPlayerNewsEpisodeItem.copy(eventSources: String?) = copy(source = eventSources)
