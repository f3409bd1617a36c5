package downloads.ui

import app.ads.factory.DiscoverTab

data class DownloadsTabsState(
    val currentTab: DiscoverTab = DiscoverTab.PODCASTS,
    val errorType: ErrorType = ErrorType.NONE,
    val downloads: List<DownloadEntityState> = emptyList()
) {
    /** The form the Java fixtures (app.mockdata) call: the defaulted arguments come as null, then the default mask and marker. */
    constructor(currentTab: DiscoverTab, errorType: ErrorType?, downloads: List<DownloadEntityState>, mask: Int, marker: Nothing?) :
        this(currentTab, errorType ?: ErrorType.NONE, downloads)

    /**
     * This is a separate type from DownloadEntityState.ErrorType; the two do not convert.
     */
    enum class ErrorType { NONE, ERROR }

    companion object {

        val Default = DownloadsTabsState()
    }


}
