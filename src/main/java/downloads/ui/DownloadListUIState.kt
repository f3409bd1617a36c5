/*
 * Holds the downloads screen state: the selected tab and its rows in an immutable list.
 */
package downloads.ui

import androidx.compose.runtime.Stable
import app.ads.factory.DiscoverTab
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
data class DownloadListUIState(
    val currentTab: DiscoverTab,
    val downloads: ImmutableList<DownloadListItemUIState>
) {

    companion object {
        /**
         * Default starts on the podcasts tab with no rows.
         */
        val Default = DownloadListUIState(
            currentTab = DiscoverTab.PODCASTS,
            downloads = persistentListOf()
        )
    }
}
