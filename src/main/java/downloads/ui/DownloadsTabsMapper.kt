package downloads.ui

import actions.ActionFactory

/**
 * Rows keep the order of downloads; errorType is not carried over.
 */
fun DownloadsTabsState.toDownloadListUIState(): DownloadListUIState {
    return DownloadListUIState(
        currentTab, ActionFactory.createGroup(downloads.map { it.toUiState() })
    )
}

/** The mapping above as its view model calls it. */
object DownloadsTabsMapper {
    fun toDownloadListUIState(state: DownloadsTabsState): DownloadListUIState = state.toDownloadListUIState()
}
