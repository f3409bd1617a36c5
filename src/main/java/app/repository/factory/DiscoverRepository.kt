/*
 * Serves ad and recommendation data from two sources: GraphQL queries through Apollo, which the
 * private mapper objects turn into app models, and a local DAO that records which ads were
 * listened to. Remote reads either stream through cachedFlow or return one result through
 * fetchQuery, and each is given a mapper and a default value. Local writes go straight to the DAO.
 * Listened-ad records are added by markAdAsListened, pruned by removeOlderAds and streamed by
 * observeAds.
 */
package app.repository.factory

import app.ads.settings.ListenedAdEntity
import app.ads.settings.PlayerAnalyticsDao
import app.ads2.AdOccurrenceSettings
import app.ads2.AdOccurrenceSettingsMapper
import app.bridge.model.ShowType
import app.bridge.model.toGraphQlType
import app.di6.cachedFlow
import app.di6.fetchQuery
import app.graphql.audiorecommendation.AudioRecommendationEpisodesQuery
import app.graphql.audiorecommendation.PodcastDorteVoQuery
import app.graphql.audiorecommendation.UserAudioRecommendationOccurrenceSettingsQuery
import app.usecase2.CoroutineUseCase
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import java.util.Date
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import outcome.Either

class DiscoverRepository(
    private val apolloClient: ApolloClient,
    private val listenedAdDao: PlayerAnalyticsDao,
) : ListenedAdDao {

    /**
     * Each access of this getter starts a new query flow. The map is keyed by podcast id, and
     * NetworkFirst tries the network before the cache.
     */
    override val listenedAds: Flow<Map<String, List<AudioPlayerAdItem>>>
        get() = apolloClient.query(PodcastDorteVoQuery())
            .cachedFlow(
                AdItemMapper::toAdItemsByKey,
                emptyMap(),
                FetchPolicy.NetworkFirst,
            )

    /**
     * The time given is stored as the record's fetchedAt. Once insert returns, the result is
     * always Right.
     */
    override suspend fun markAdAsListened(
        adId: String,
        adCategory: String,
        listenedAt: Date,
    ): Either<Throwable, CoroutineUseCase.UpdateSuccess> {
        listenedAdDao.insert(
            ListenedAdEntity(
                adId = adId,
                adCategory = adCategory,
                fetchedAt = listenedAt,
            )
        )
        return Either.Right(CoroutineUseCase.UpdateSuccess())
    }

    /**
     * A null category yields an absent Optional, so the podcast type variable is left out of the
     * query rather than sent.
     */
    override suspend fun fetchAdsByCategory(
        category: ShowType?,
        externalClientId: String,
    ): Either<Throwable, List<AudioPlayerEpisodeItem>> {
        return apolloClient.query(
            AudioRecommendationEpisodesQuery(
                podcastType = Optional.presentIfNotNull(
                    category?.toGraphQlType()
                ),
                podcastId = externalClientId,
            )
        ).fetchQuery(
            EpisodeItemMapper::toEpisodeItems,
            emptyList(),
        )
    }

    override suspend fun removeOlderAds(
        olderThanMs: Long,
    ): Either<Throwable, CoroutineUseCase.UpdateSuccess> {
        // Everything stored before this moment is deleted
        val cutoffDate = Date(System.currentTimeMillis() - olderThanMs)
        // For example, an olderThanMs of 86_400_000 puts the cutoff exactly one day before now,
        // and 0 puts it at the current instant.
        listenedAdDao.deleteOlderThan(cutoffDate)
        return Either.Right(CoroutineUseCase.UpdateSuccess())
    }

    override fun observeAds(): Flow<List<ListenedAdEntity>> = listenedAdDao.getAll()

    /**
     * The settings may be null, which is also the default value given to cachedFlow.
     */
    override fun observeAdOccurrenceSettings(): Flow<AdOccurrenceSettings?> {
        return apolloClient.query(UserAudioRecommendationOccurrenceSettingsQuery())
            .cachedFlow(
                ProductMapper::toProduct,
                null,
            )
    }

    private object EpisodeItemMapper {

        fun toEpisodeItems(
            data: AudioRecommendationEpisodesQuery.Data,
        ): List<AudioPlayerEpisodeItem> {
            // Null entries in the list are dropped before each episode fragment is converted.
            return data.audioRecommendationEpisodes.filterNotNull().map { episode ->
                AudioPlayerEpisodeItem.fromGraphqlEpisodeFeed(
                    episode.fragments.podcastEpisodeGraphqlFragment
                )
            }
        }
    }

    private object AdItemMapper {

        fun toAdItemsByKey(
            data: PodcastDorteVoQuery.Data,
        ): Map<String, List<AudioPlayerAdItem>> {
            return buildMap {
                // Null podcast entries and null ads are skipped. If two entries share a podcastId,
                // put keeps the later list.
                data.podcastDorteVo.filterNotNull().forEach { podcastRec ->
                    put(
                        key = podcastRec.podcastId,
                        value = podcastRec.dorteVo.filterNotNull().map { ad: PodcastDorteVoQuery.AudioRecommendation ->
                            AudioPlayerAdItem.fromItem(ad)
                        },
                    )
                }
            }
        }
    }

    private object ProductMapper {

        /**
         * The query's settings field is passed unchanged to AdOccurrenceSettingsMapper.
         */
        fun toProduct(
            data: UserAudioRecommendationOccurrenceSettingsQuery.Data,
        ): AdOccurrenceSettings? = AdOccurrenceSettingsMapper.toSettings(
            data.usersAudioRecommendationOccurrenceSettings
        )
    }
}
