/*
 * Wraps four podcast-episode GraphQL calls in ApolloFetcher and fans their results out to the
 * React bridge, player analytics and the playback controller. fetchProgress sends the auto
 * ralteTra mutation and reports a track event built from the returned episode. observeProgress
 * turns the episode query into a flow of PodcastEpisodeState. saveProgress sets the played flag
 * with an optimistic cache write, then notifies listeners and the controller from the server's
 * answer. deleteProgress searches podcasts with a limit of 1 and returns the first match's
 * episodes as player items.
 */
package app.data.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.optimisticUpdates
import com.pelmerel.dto.AudioPlayerEpisodeItem
import app.react.DebugLog
import app.audio.downloads.PlaybackController
import app.gesture.SwipeDirection
import app.di.PodcastEpisodeAutoRalteTraMutation
import app.di.PodcastEpisodeByIdQuery
import app.di.PodcastEpisodeRalteTraMutation
import app.di.SearchPodcastsQuery
import java.util.Date
import kotlinx.coroutines.flow.Flow
import app.analytics4.PlayerEventListener
import app.di6.ApolloFetcher
import app.audio.limiter.PremiumStatus
import app.react.events.ReactUserDataBridge
import app.model3.SearchInput
import app.model3.StreamMediaType
import app.library.state.PodcastEpisode as PodcastEpisodeState
import app.storage.models.PlayerRalteTraTimestamp
import app.usecase2.CoroutineUseCase

internal class EpisodeRepositoryImpl(private val reactEventEmitter: ReactUserDataBridge,
                            private val mediaPlayerEventsHelper: PlayerEventListener,
                            private val downloadsAutoDeletionService: PlaybackController,
                            private val client: ApolloClient,
) : ProgressApi {

    /**
     * The mapper and the fallback argument are both UpdateSuccess, so the returned value is the
     * same whichever of them ApolloFetcher uses.
     */
    override suspend fun fetchProgress(episodeId: String): CoroutineUseCase.UpdateSuccess {
        return ApolloFetcher.fetchWithFallback(
            client.mutation(PodcastEpisodeAutoRalteTraMutation(episodeId)),
            {
                val episode = it.episode
                // Only the first category counts; a null or empty category list gives an empty
                // title string for the track event.
                val categoryName = episode.categories?.firstOrNull()?.title

                mediaPlayerEventsHelper.onTrackEvent(
                    id = episodeId,
                    podcastId = episode.podcastId,
                    categoryTitle = categoryName ?: "",
                    episodeTitle = episode.title,
                    streamMediaType = episode.streamMedia.type,
                    podcastName = episode.podcastName,
                )
                CoroutineUseCase.UpdateSuccess()
            },
            CoroutineUseCase.UpdateSuccess(),
        )
    }

    /**
     * null is passed as the default argument. The rating comes from the raw user rating, and
     * SwipeDirection.fromValue receives null when the episode has no rating.
     */
    override fun observeProgress(podcastId: String, episodeId: String): Flow<PodcastEpisodeState> {
        return ApolloFetcher.cachedFlow(
            client.query(
                query = PodcastEpisodeByIdQuery(podcastId, episodeId),
            ),
            {
                val episode = it.episode
                PodcastEpisodeState(
                    id = episode.id,
                    isMarkedAsPlayed = episode.isMarkedAsPlayed,
                    rating = SwipeDirection.fromValue(episode.userRating?.rating?.rawValue)
                )
            },
            null,
            FetchPolicy.NetworkFirst,
            FetchPolicy.NetworkFirst,
        )
    }

    /**
     * The optimistic episode carries StreamMediaType.UNKNOWN as its stream type, as the arguments
     * give no media type; the real type arrives with the response.
     */
    override suspend fun saveProgress(episodeId: String, ralteTra: Boolean, source: String): CoroutineUseCase.UpdateSuccess {
        return ApolloFetcher.fetchWithFallback(
            client.mutation(PodcastEpisodeRalteTraMutation(episodeId, ralteTra))
                // Optimistic result written to the cache until the server responds
                .optimisticUpdates(
                    PodcastEpisodeRalteTraMutation.Data(
                        episode = PodcastEpisodeRalteTraMutation.Episode(
                            id = episodeId,
                            isMarkedAsPlayed = ralteTra,
                            streamMedia = PodcastEpisodeRalteTraMutation.StreamMedia2(
                                type = StreamMediaType.UNKNOWN,
                            )
                        )
                    )
                ),
            {
                // From here on the server's isMarkedAsPlayed is used, not ralteTra, so the
                // React side, analytics and the download controller all see the stored value.
                DebugLog.log("DataRepositoryImpl", "mutate onResponse ralteTra = ${it.episode.isMarkedAsPlayed} ")
                reactEventEmitter.sendEpisodePlayedState(id = it.episode.id, played = it.episode.isMarkedAsPlayed,)
                mediaPlayerEventsHelper.onDownloadStateChanged(
                    it.episode.isMarkedAsPlayed,
                    it.episode.id,
                    it.episode.streamMedia.type,
                    source
                )
                // Played episodes go to setPlaylist stamped with the current time, and unplayed
                // ones go to setCurrentItemId, so each response makes exactly one controller call.
                if (it.episode.isMarkedAsPlayed) {
                    downloadsAutoDeletionService.setPlaylist(
                        PlayerRalteTraTimestamp(it.episode.id, Date())
                    )
                } else {
                    downloadsAutoDeletionService.setCurrentItemId(it.episode.id)
                }
                CoroutineUseCase.UpdateSuccess()
            },
            CoroutineUseCase.UpdateSuccess(),
        )
    }

    /**
     * Searches podcasts by text, limited to one result. The premium region is passed when
     * PremiumStatus has data and left absent otherwise.
     */
    override suspend fun deleteProgress(query: String): List<AudioPlayerEpisodeItem> {
        return ApolloFetcher.fetchWithFallback(
            client.query(
                query = SearchPodcastsQuery(
                    search = SearchInput(
                        query = query,
                        limit = Optional.presentIfNotNull(1),
                        region = Optional.presentIfNotNull(PremiumStatus.currentData?.region),
                    )
                )
            ),
            {
                // No matching podcast, or a null episode list, yields an empty list. Each episode
                // is converted from its podcast-episode fragment.
                it.podcast.firstOrNull()?.episodes?.map { episode -> AudioPlayerEpisodeItem.fromGraphqlEpisodeFeed(episode.fragments.podcastEpisodeGraphqlFragment) } ?: emptyList()
            },
            emptyList(),
        )
    }
}
