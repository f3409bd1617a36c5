package app.news.ui

/**
 * The player's news carousel names the segment state this way.
 */
typealias NewsSegmentUiState = NewsSegmentUIState
