package playback

import androidx.room.RoomDatabase
import app.playback.db.LastPositionDao
import app.storage.models.PodcastEpisodePosition
import com.pelmerel.persistence.database.int
import com.pelmerel.persistence.database.long
import com.pelmerel.persistence.database.read
import com.pelmerel.persistence.database.string
import com.pelmerel.persistence.database.write
import java.util.Date

/** Room access to `podcastEpisodePosition`: one row per episode, replaced on each save. */
class LastPositionDaoImpl(private val database: RoomDatabase) : LastPositionDao {
    override suspend fun getPosition(episodeId: String): PodcastEpisodePosition? =
        database.read("SELECT * FROM `podcastEpisodePosition` WHERE `episodeId` = ?", episodeId) {
            PodcastEpisodePosition(it.string("episodeId"), Date(it.long("datetime")), it.int("position"))
        }.firstOrNull()

    /** The table keeps one row per episode, so the last saved position is that row. */
    override suspend fun getLastPosition(episodeId: String): PodcastEpisodePosition? = getPosition(episodeId)

    override suspend fun savePosition(position: PodcastEpisodePosition) = database.write(
        "INSERT OR REPLACE INTO `podcastEpisodePosition` (`episodeId`,`datetime`,`position`) VALUES (?,?,?)",
        position.episodeId, position.datetime.time, position.position,
    )

    override suspend fun deletePosition(episodeId: String) =
        database.write("DELETE FROM `podcastEpisodePosition` WHERE `episodeId` = ?", episodeId)

    override suspend fun deleteAll() = database.write("DELETE FROM `podcastEpisodePosition`")

    companion object {
        /** The type converters Room needs for this DAO: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
