/*
 * Maps a download entity to its list row state, taking title, thumbnail and duration from the
 * wrapped player item and its status via DownloadState.fromStatus.
 */
package downloads.ui

import app.ads.factory.DiscoverTab
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

/**
 * Subtitle is the artist for episode and news episode items, the author for audiobooks, else
 * empty; progress is 0 when no progress value exists.
 */
internal fun DownloadEntityState.toUiState(): DownloadListItemUIState {
    return DownloadListItemUIState(
        id = id,
        title = item.item.title,
        subtitle = when (item.item) {
            is AudioPlayerEpisodeItem -> (item.item as AudioPlayerEpisodeItem).artist
            is AudioPlayerNewsEpisodeItem -> (item.item as AudioPlayerNewsEpisodeItem).artist
            is AudioPlayerAudiobookItem -> (item.item as AudioPlayerAudiobookItem).authorName
            else -> ""
        },
        thumbnailUrl = item.item.thumbnailUrl,
        representingDownloadsTab = DiscoverTab.fromType(item.type),
        progressState = DownloadListItemProgressUIState(
            DownloadState.fromStatus(item.state),
            progress?.progress ?: 0,
            item.completionDate
        ),
        contentDuration = item.item.duration.toLong()
    )
}
