package downloads.ui

import kotlinx.collections.immutable.toImmutableList

/**
 * Rows keep the order of downloads; errorType is not carried over.
 */
fun DownloadsTabsState.toDownloadListUIState(): DownloadListUIState {
    return DownloadListUIState(
        currentTab, downloads.map { it.toUiState() }.toImmutableList()
    )
}

/** The mapping above as its view model calls it. */
object DownloadsTabsMapper {
    fun toDownloadListUIState(state: DownloadsTabsState): DownloadListUIState = state.toDownloadListUIState()
}
