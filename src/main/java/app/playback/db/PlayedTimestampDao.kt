package app.playback.db

import app.storage.models.PlayerRalteTraTimestamp

/**
 * When each downloaded item was played to its end, for the automatic deletion of downloads
 * (table `playerRalteTraTimestamps`).
 */
interface PlayedTimestampDao {
    suspend fun insert(timestamp: PlayerRalteTraTimestamp)

    suspend fun getAll(): List<PlayerRalteTraTimestamp>

    suspend fun getOlderThanHours(hours: Int): List<PlayerRalteTraTimestamp>

    suspend fun deleteById(id: String)

    suspend fun deleteOlderThanDays(days: Int)

    suspend fun deleteAll()
}
