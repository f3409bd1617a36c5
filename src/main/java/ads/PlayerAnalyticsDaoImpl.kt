package ads

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.ads.settings.ListenedAdEntity
import app.ads.settings.PlayerAnalyticsDao
import com.pelmerel.persistence.database.long
import com.pelmerel.persistence.database.readNow
import com.pelmerel.persistence.database.string
import com.pelmerel.persistence.database.write
import java.util.Date
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room access to `listenedAd` (recommendationId, podcastId, datetime in milliseconds): the
 * recommendations the user has listened to.
 */
class PlayerAnalyticsDaoImpl(private val database: RoomDatabase) : PlayerAnalyticsDao {
    override suspend fun insert(entity: ListenedAdEntity) = database.write(
        "INSERT OR REPLACE INTO `listenedAd` (`recommendationId`,`podcastId`,`datetime`) VALUES (?,?,?)",
        entity.adId, entity.adCategory, entity.fetchedAt.time,
    )

    override suspend fun deleteOlderThan(date: Date) =
        database.write("DELETE FROM `listenedAd` WHERE `datetime` < ?", date.time)

    /** Emits the rows again whenever the table changes. */
    override fun getAll(): Flow<List<ListenedAdEntity>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("listenedAd"), Callable {
            database.readNow("SELECT * FROM `listenedAd` ORDER BY `datetime` ASC") {
                ListenedAdEntity(it.string("recommendationId"), it.string("podcastId"), Date(it.long("datetime")))
            }
        })

    companion object {
        /** The type converters Room needs for this DAO: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
