package playback

import androidx.room.RoomDatabase
import app.playback.db.PlayerStateDao
import app.storage.models.PlayerQueueMetadata
import com.pelmerel.persistence.database.int
import com.pelmerel.persistence.database.read
import com.pelmerel.persistence.database.string

/** Room access to `playerQueueMetadata`: title and autoplay of each stored queue. */
class PlayerStateDaoImpl(private val database: RoomDatabase) : PlayerStateDao {
    override suspend fun getByKey(queue: String): PlayerQueueMetadata? =
        database.read("SELECT * FROM `playerQueueMetadata` WHERE `queue` = ?", queue) {
            PlayerQueueMetadata(it.string("queue"), it.string("title"), it.int("autoplay") != 0)
        }.firstOrNull()

    companion object {
        /** The type converters Room needs for this DAO: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
