/*
 * Sets and observes whether a podcast episode is bookmarked, through ApolloClient calls wrapped by
 * ApolloFetcher. updateContent sends the bookmark mutation with an optimistic result that already
 * carries the requested flag. It then mirrors the server's answer to the React bridge and returns
 * that answer. observeContent maps the bookmark query to a Boolean flow, with false passed as its
 * default argument.
 */
package app.data.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.optimisticUpdates
import app.di.EpisodeBookmarkedQuery
import app.di.PodcastEpisodeBookmarkMutation
import kotlinx.coroutines.flow.Flow
import app.di6.ApolloFetcher
import app.react.events.ReactUserDataBridge

internal class EpisodeCompletionRepositoryImpl(
    private val reactEventEmitter: ReactUserDataBridge,
    private val client: ApolloClient,
) :
    ContentApi {

    override suspend fun updateContent(episodeId: String, bookmarked: Boolean): Boolean {
        return ApolloFetcher.fetchWithFallback(
            client
                .mutation(
                    PodcastEpisodeBookmarkMutation(
                        episodeId = episodeId,
                        bookmark = bookmarked
                    )
                ).optimisticUpdates(
                    PodcastEpisodeBookmarkMutation.Data(
                        PodcastEpisodeBookmarkMutation.PodcastEpisodeBookmark(
                            id = episodeId,
                            isBookmarked = bookmarked
                        )
                    )
                ),
            {
                // The React side gets the id and flag from the server response rather than from
                // the arguments, so it follows what was actually stored.
                reactEventEmitter.setEpisodeBookmarked(
                    it.podcastEpisodeBookmark.id,
                    it.podcastEpisodeBookmark.isBookmarked
                )
                it.podcastEpisodeBookmark.isBookmarked
            },
            // On failure the previous state is reported back
            !bookmarked,
            FetchPolicy.NetworkFirst,
        )
    }

    override fun observeContent(id: String, podcastId: String): Flow<Boolean> {
        return ApolloFetcher.cachedFlow(
            client.query(
                EpisodeBookmarkedQuery(id, podcastId)
            ),
            {
                // Only isBookmarked is read from the episode returned for this id and podcastId
                // pair.
                it.podcastEpisodeById.isBookmarked
            },
            false,
            FetchPolicy.NetworkFirst,
            FetchPolicy.NetworkFirst,
        )
    }
}
