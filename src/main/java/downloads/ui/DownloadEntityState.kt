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
    enum class ErrorType { NONE, ERROR }
}
