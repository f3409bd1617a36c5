package app.repository.factory

import app.ads.settings.ListenedAd
import app.ads.settings.ListenedAdEntity
import app.ads2.AdOccurrenceSettings
import app.bridge.model.ShowType
import app.usecase2.CoroutineUseCase
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import outcome.Either

/**
 * The audio recommendations of the player (from the gateway) and the ones the user has listened
 * to (stored). The Kotlin form of ListenedAdDao.java, which is the interface as Java sees it; the
 * members below the first six are the names the callers use.
 */
interface ListenedAdDao {
    /** The recommended ads, by the podcast id they are played after. */
    val listenedAds: Flow<Map<String, List<AudioPlayerAdItem>>>

    suspend fun markAdAsListened(adId: String, adCategory: String, listenedAt: Date): Either<Throwable, CoroutineUseCase.UpdateSuccess>

    suspend fun fetchAdsByCategory(category: ShowType?, externalClientId: String): Either<Throwable, List<AudioPlayerEpisodeItem>>

    suspend fun removeOlderAds(olderThanMs: Long): Either<Throwable, CoroutineUseCase.UpdateSuccess>

    fun observeAds(): Flow<List<ListenedAdEntity>>

    fun observeAdOccurrenceSettings(): Flow<AdOccurrenceSettings?>

    fun getAll(): Flow<Map<String, List<AudioPlayerAdItem>>> = listenedAds

    /** The ad [adId] played after an episode of the podcast [episodeId] names. */
    suspend fun insertListenedAdEntity(adId: String, episodeId: String, date: Date = Date()) =
        markAdAsListened(adId, episodeId, date)

    /** The podcasts whose recommendation was listened to, and when. */
    fun observeAll(): Flow<List<ListenedAd>> =
        observeAds().map { ads -> ads.map { ListenedAd(it.adCategory, it.fetchedAt) } }

    /** The occurrence settings, or their defaults while there are none. */
    fun observeCount(): Flow<AdOccurrenceSettings> =
        observeAdOccurrenceSettings().map { it ?: AdOccurrenceSettings.default }

    suspend fun deleteById(olderThanMs: Long) = removeOlderAds(olderThanMs)

    suspend fun deleteListenedAd(showType: ShowType?, podcastId: String) = fetchAdsByCategory(showType, podcastId)
}
