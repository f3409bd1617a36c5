package app.playback.db

import app.storage.models.PlayerPlayEvent
import java.util.Date

/**
 * Listen intervals waiting to be uploaded (table `playerPlayEvent`).
 */
interface PlayEventDao {
    suspend fun insert(event: PlayerPlayEvent)

    suspend fun getAll(): List<PlayerPlayEvent>

    suspend fun deleteByIds(ids: List<String>)

    suspend fun deleteBefore(date: Date)

    suspend fun deleteAll()
}
