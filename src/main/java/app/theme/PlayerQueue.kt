/*
 * Holds a queue's id, mode, last-updated string and list of items.
 */
package app.theme

data class PlayerQueue(
    val id: String,
    val type: QueueMode,
    val lastUpdatedOn: String,
    val items: List<PlayerQueueItem>,
)
