package app.queue.ui

import app.theme.QueueMode

/**
 * One row of the play queue: the item, its relative date, duration and cover, and which queue
 * (manual or smart) it belongs to.
 */
data class QueueItemUiState(
    val id: String,
    val title: String,
    val date: String,
    val duration: Long,
    val cover: String,
    val type: QueueMode,
)
