/*
 * Implements PlayEventDao with hand-written SQL run through read and write helpers on a Room
 * database. Each PlayerPlayEvent is one playerPlayEvent row, with its Date stored as epoch
 * milliseconds and rebuilt on read.
 */
package app.playback.db

import androidx.room.RoomDatabase
import app.storage.models.PlayerPlayEvent
import com.pelmerel.persistence.database.int
import com.pelmerel.persistence.database.long
import com.pelmerel.persistence.database.read
import com.pelmerel.persistence.database.string
import com.pelmerel.persistence.database.stringOrNull
import com.pelmerel.persistence.database.write
import java.util.Date

/** Room access to `playerPlayEvent` rows; datetime is stored in milliseconds. */
class PlayEventDaoImpl(private val database: RoomDatabase) : PlayEventDao {
    /**
     * INSERT OR REPLACE overwrites a row whose key already exists instead of failing, and the
     * eleven values must follow the column list's order.
     */
    override suspend fun insert(event: PlayerPlayEvent) = database.write(
        "INSERT OR REPLACE INTO `playerPlayEvent` (`id`,`datetime`,`sessionId`,`episodeId`,`type`,`duration`,`fromAction`,`fromTime`,`toAction`,`toTime`,`playerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
        event.id, event.datetime.time, event.sessionId, event.episodeId, event.type, event.duration,
        event.fromAction, event.fromTime, event.toAction, event.toTime, event.playerType,
    )

    /**
     * Returns rows oldest first by datetime; the column names read must match the insert's, and
     * only type may be null.
     */
    override suspend fun getAll(): List<PlayerPlayEvent> =
        database.read("SELECT * FROM `playerPlayEvent` ORDER BY `datetime` ASC") {
            PlayerPlayEvent(
                it.string("id"), Date(it.long("datetime")), it.string("sessionId"), it.string("episodeId"),
                it.stringOrNull("type"), it.int("duration"), it.string("fromAction"), it.int("fromTime"),
                it.string("toAction"), it.int("toTime"), it.string("playerType"),
            )
        }

    override suspend fun deleteByIds(ids: List<String>) {
        // An empty list deletes nothing, so no statement is run.
        if (ids.isEmpty()) return
        // Adds one placeholder per id, bound in order, so three ids give IN (?,?,?).
        database.write(
            "DELETE FROM `playerPlayEvent` WHERE `id` IN (${ids.joinToString(",") { "?" }})",
            *ids.toTypedArray(),
        )
    }

    /**
     * Only rows strictly earlier are removed; a row at exactly date.time milliseconds stays.
     */
    override suspend fun deleteBefore(date: Date) =
        database.write("DELETE FROM `playerPlayEvent` WHERE `datetime` < ?", date.time)

    override suspend fun deleteAll() = database.write("DELETE FROM `playerPlayEvent`")

    companion object {
        /** The type converters Room needs for this DAO: none. */
        @JvmStatic
        fun emptyList(): List<Class<*>> = kotlin.collections.emptyList()
    }
}
