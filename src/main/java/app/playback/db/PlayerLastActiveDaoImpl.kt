package app.playback.db

import androidx.room.RoomDatabase
import app.storage.models.PlayerLastActive
import com.pelmerel.persistence.database.int
import com.pelmerel.persistence.database.read
import com.pelmerel.persistence.database.string
import com.pelmerel.persistence.database.write

/**
 * Room access to `playerLastActive`: the stored queues (rows of one type, in sortIndex order) and
 * the last active item (the row under the fixed player id), as QueueRepository and the playback
 * tracker use the calls.
 */
class PlayerLastActiveDaoImpl(private val database: RoomDatabase) : PreferencesDao {
    override suspend fun deleteAll() = database.write("DELETE FROM `playerLastActive`")

    /** Drops the row with this id. */
    override suspend fun deleteByKeyName(key: String) =
        database.write("DELETE FROM `playerLastActive` WHERE `id` = ?", key)

    /** The rows of one queue type, in their stored order. */
    override suspend fun deleteByName(name: String): List<PlayerLastActive> =
        database.read("SELECT * FROM `playerLastActive` WHERE `type` = ? ORDER BY `sortIndex` ASC", name) { it.toRow() }

    /** Clears one queue type before it is saved again. */
    override suspend fun getByCode(code: String) =
        database.write("DELETE FROM `playerLastActive` WHERE `type` = ?", code)

    /** Removes an item (by its episode id) from the stored queues. */
    override suspend fun getByKey(key: String) =
        database.write("DELETE FROM `playerLastActive` WHERE `episodeId` = ?", key)

    /** The row with this id, if stored. */
    override suspend fun getByName(name: String): PlayerLastActive? =
        database.read("SELECT * FROM `playerLastActive` WHERE `id` = ?", name) { it.toRow() }.firstOrNull()

    override suspend fun insertEntry(playerLastActive: PlayerLastActive) = database.write(
        "INSERT OR REPLACE INTO `playerLastActive` (`id`,`episodeId`,`type`,`bundle`,`sortIndex`) VALUES (?,?,?,?,?)",
        playerLastActive.id, playerLastActive.episodeId, playerLastActive.type, playerLastActive.bundle, playerLastActive.sortIndex,
    )

    private fun android.database.Cursor.toRow() =
        PlayerLastActive(string("id"), string("episodeId"), string("type"), string("bundle"), int("sortIndex"))

    companion object {
        /** The type converters Room needs for this DAO: none. */
        @JvmStatic
        fun getEmptyList(): List<Class<*>> = emptyList()
    }
}
