package app.queue.ui

/**
 * The player screens name the queue's UI state this way.
 */
typealias QueueUiState = QueueUIState
