package app.download3

/**
 * What the circle download button shows: PENDING and FAILED the down arrow (FAILED on the error
 * background, without the ring), PROGRESS the pause icon inside the progress ring.
 */
enum class DownloadButtonState { PENDING, PROGRESS, FAILED }

// The same state under the name the download list's files use.
typealias CardLayoutMode = DownloadButtonState
