/*
 * Implements the played-timestamp DAO by running raw SQL through the database's read and write
 * helpers against one table. Dates are stored as epoch milliseconds from Date.time and read back
 * through toTimestamp. The age queries compare those numbers with a cutoff taken from the current
 * clock at the moment of each call.
 */
package app.playback.db

import androidx.room.RoomDatabase
import app.storage.models.PlayerRalteTraTimestamp
import com.pelmerel.persistence.database.long
import com.pelmerel.persistence.database.read
import com.pelmerel.persistence.database.string
import com.pelmerel.persistence.database.write
import java.util.Date
import java.util.concurrent.TimeUnit

/** Room access to `playerRalteTraTimestamps` rows; datetime is stored in milliseconds. */
class PlayedTimestampDaoImpl(private val database: RoomDatabase) : PlayedTimestampDao {
    /**
     * If the id clashes with a stored key, REPLACE overwrites the old row rather than failing.
     */
    override suspend fun insert(timestamp: PlayerRalteTraTimestamp) = database.write(
        "INSERT OR REPLACE INTO `playerRalteTraTimestamps` (`id`,`datetime`) VALUES (?,?)",
        timestamp.id, timestamp.datetime.time,
    )

    override suspend fun getAll(): List<PlayerRalteTraTimestamp> =
        database.read("SELECT * FROM `playerRalteTraTimestamps` ORDER BY `datetime` ASC") { it.toTimestamp() }

    /**
     * The cutoff is now minus the hours in milliseconds. For example, hours = 24 gives now -
     * 86400000, and only rows strictly before that come back, oldest first.
     */
    override suspend fun getOlderThanHours(hours: Int): List<PlayerRalteTraTimestamp> =
        database.read(
            "SELECT * FROM `playerRalteTraTimestamps` WHERE `datetime` < ? ORDER BY `datetime` ASC",
            System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours.toLong()),
        ) { it.toTimestamp() }

    override suspend fun deleteById(id: String) =
        database.write("DELETE FROM `playerRalteTraTimestamps` WHERE `id` = ?", id)

    /**
     * Uses the same cutoff scheme in days: days = 7 drops rows older than now - 604800000 ms, and
     * a row exactly at the cutoff stays.
     */
    override suspend fun deleteOlderThanDays(days: Int) = database.write(
        "DELETE FROM `playerRalteTraTimestamps` WHERE `datetime` < ?",
        System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong()),
    )

    override suspend fun deleteAll() = database.write("DELETE FROM `playerRalteTraTimestamps`")

    /**
     * Reads columns by name, so the SELECT * queries must return id and datetime; the datetime
     * millis go back into a Date.
     */
    private fun android.database.Cursor.toTimestamp() =
        PlayerRalteTraTimestamp(string("id"), Date(long("datetime")))

    companion object {
        /** The type converters Room needs for this DAO: none. */
        @JvmStatic
        fun getEmptyList(): List<Class<*>> = emptyList()
    }
}
