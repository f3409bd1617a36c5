package downloads.ui

import androidx.compose.runtime.Stable

/**
 * completionDate and errorMessage stay null unless set; toUiState never sets errorMessage.
 */
@Stable
data class DownloadListItemProgressUIState(
    val downloadState: DownloadState,
    val progress: Int = 0,
    val completionDate: Double? = null,
    val errorMessage: String? = null,
) {
    // The fields under the names the download rows read them by.
    val state: DownloadState
        get() = downloadState
    val timestamp: Double?
        get() = completionDate
}
