package downloads.ui

import app.ads.factory.DiscoverTab

data class DownloadsTabsState(
    val currentTab: DiscoverTab = DiscoverTab.PODCASTS,
    val errorType: ErrorType = ErrorType.NONE,
    val downloads: List<DownloadEntityState> = emptyList()
) {

    /**
     * This is a separate type from DownloadEntityState.ErrorType; the two do not convert.
     */
    enum class ErrorType { NONE, ERROR }

    companion object {

        val Default = DownloadsTabsState()
    }


}
