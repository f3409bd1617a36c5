package app.playback.db

import app.storage.models.PlayerQueueMetadata

/**
 * Title and autoplay setting of each stored queue (table `playerQueueMetadata`).
 */
interface PlayerStateDao {
    suspend fun getByKey(queue: String): PlayerQueueMetadata?
}
