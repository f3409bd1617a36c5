package app.download3

/**
 * What the circle download button shows: PENDING and FAILED the down arrow (FAILED on the error
 * background, without the ring), PROGRESS the pause icon inside the progress ring.
 */
enum class DownloadButtonState { PENDING, PROGRESS, FAILED }

// The same state and button state under the names the button's and the download list's files use.
typealias CardLayoutMode = DownloadButtonState

typealias CircleDownloadButtonUiState = CircleDownloadButtonUIState
