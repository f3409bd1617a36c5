/*
 * A player queue with its title and whether it autoplays.
 */
package app.storage.models

data class PlayerQueueMetadata(
    val queue: String,
    val title: String,
    val autoplay: Boolean
)
