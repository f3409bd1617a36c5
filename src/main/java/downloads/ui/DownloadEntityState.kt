package downloads.ui

import app.download2.DownloadItemEvent

/**
 * progress is null when nothing is known; toUiState then shows 0.
 */
data class DownloadEntityState(
    val id: String,
    val item: DownloadItemEvent.DownloadItem,
    val progress: DownloadItemEvent.DownloadItemProgress? = null,
    val errorType: ErrorType = ErrorType.NONE,
) {
    /** The form the Java fixtures (app.mockdata) call: the defaulted arguments come as null, then the default mask and marker. */
    constructor(id: String, item: DownloadItemEvent.DownloadItem, progress: DownloadItemEvent.DownloadItemProgress?, errorType: ErrorType?, mask: Int, marker: Nothing?) :
        this(id, item, progress, errorType ?: ErrorType.NONE)

    enum class ErrorType { NONE, ERROR }
}
