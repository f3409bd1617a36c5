package downloads.ui

import actions.ActionFactory
import actions.ActionGroup
import androidx.compose.runtime.Stable
import app.ads.factory.DiscoverTab

@Stable
data class DownloadListUIState(
    val currentTab: DiscoverTab,
    val downloads: ActionGroup<DownloadListItemUIState>
) {

    companion object {
        /**
         * Podcasts tab with an empty group, the same tab as DownloadsTabsState.Default.
         */
        val Default = DownloadListUIState(
            currentTab = DiscoverTab.PODCASTS,
            downloads = ActionFactory.emptyGroup()
        )
    }
}
