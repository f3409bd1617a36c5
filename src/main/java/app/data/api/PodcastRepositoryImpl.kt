package app.data.api

import app.di.ChannelEpisodesQuery
import app.di.FollowPodcastMutation
import app.di.PodcastFollowedQuery
import app.di6.cachedFlow
import app.di6.fetchWithFallback
import app.model3.PodcastEpisodeSorting
import app.react.events.ReactUserDataBridge
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.optimisticUpdates

/**
 * Podcast repository implementation
 * Handles podcast show subscriptions and episode fetching
 * 
 * @param reactEventEmitter Handler for React Native event emitter
 * @param client API client for GraphQL queries/mutations
 */
internal class PodcastRepositoryImpl(
    private val reactEventEmitter: ReactUserDataBridge,
    private val client: ApolloClient
    ) : ListApi {

    /**
     * Check if podcast show is followed
     * Uses NetworkFirst caching strategy
     * @param id Podcast show ID
     * @return Flow of followed status
     */
    override fun observeList(id: String): Flow<Boolean> {
        // The follow flag comes from the podcast's user stats, with false given as the fallback
        // value and NetworkFirst as the policy.
        return client.query(PodcastFollowedQuery(id)).cachedFlow(
            { it.podcast.userStats.isFollowing },
            false,
            FetchPolicy.NetworkFirst,
            FetchPolicy.NetworkFirst
        )
    }
    
    /**
     * Follow or unfollow a podcast show
     * Applies the new status optimistically and notifies React of changes
     * @param showId Podcast show ID
     * @param isFollowed New followed status
     * @return Updated followed status, or the previous one if the update fails
     */
    override suspend fun updateList(showId: String, isFollowed: Boolean): Boolean {
        // The optimistic data is built from the requested status, so the new value can be applied
        // before the server answers.
        return client.mutation(FollowPodcastMutation(showId, isFollowed))
            .optimisticUpdates(FollowPodcastMutation.Data(
                podcast = FollowPodcastMutation.Podcast(showId, FollowPodcastMutation.UserStats(isFollowed))))
            .fetchWithFallback(
                {
                    // React is told the id and status from the response data rather than the
                    // call's arguments.
                    reactEventEmitter.setPodcastFollowed(it.podcast.id, it.podcast.userStats.isFollowing)
                    it.podcast.userStats.isFollowing
                },
                !isFollowed,
                FetchPolicy.NetworkFirst
            )
    }
    
    /**
     * Fetch episodes for a podcast show
     * @param id Podcast show ID
     * @param page Maximum number of episodes to fetch
     * @param skip Offset for pagination
     * @param ascending Sort order (true = oldest first, false = newest first)
     * @return List of episode items
     */
    override suspend fun fetchPage(id: String, page: Int, skip: Int, ascending: Boolean): List<AudioPlayerEpisodeItem> {
        // page is the limit and skip the offset, e.g. page = 20, skip = 40 asks for items 41–60 in
        // the chosen order; the fallback is an empty list.
        return client.query(
            ChannelEpisodesQuery(
            podcastId = id,
            limit = page,
            offset = skip,
            sorting = Optional.presentIfNotNull(if (ascending) PodcastEpisodeSorting.PUBLISHED_ASCENDING else PodcastEpisodeSorting.PUBLISHED_DESCENDING)))
                .fetchWithFallback(
                    { data ->
                        data.episodes.map { AudioPlayerEpisodeItem.fromGraphqlEpisode(it.fragments.episodeBase) }
                    },
                    emptyList()
                )
    }
}
