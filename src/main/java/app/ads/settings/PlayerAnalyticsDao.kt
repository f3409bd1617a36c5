package app.ads.settings

import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The listened audio recommendations (table `listenedAd`).
 */
interface PlayerAnalyticsDao {
    suspend fun insert(entity: ListenedAdEntity)

    suspend fun deleteOlderThan(date: Date)

    fun getAll(): Flow<List<ListenedAdEntity>>
}
