/*
 * Adds an audiobook to or removes it from the user's library, and observes whether a podcast is
 * followed. setSubscription sends the library mutation with an optimistic result holding the
 * requested flag. It pushes the server's id and flag to the React bridge as followed state and
 * returns that flag. observeSubscription exposes the podcast's isFollowing as a flow, with false
 * passed as its default argument.
 */
package app.data.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.optimisticUpdates
import app.di.AudiobookAddToUserLibraryMutation
import app.di.PodcastFollowedQuery
import kotlinx.coroutines.flow.Flow
import app.di6.ApolloFetcher
import app.react.events.ReactUserDataBridge

internal class PlayedStateRepositoryImpl(
    private val reactEventEmitter: ReactUserDataBridge,
    private val client: ApolloClient,
) :
    SubscriptionApi {
    override suspend fun setSubscription(
        audiobookId: String,
        subscribed: Boolean
    ): Boolean {
        return ApolloFetcher.fetchWithFallback(
            client
                .mutation(
                    AudiobookAddToUserLibraryMutation(audiobookId, subscribed)
                ).optimisticUpdates(
                    AudiobookAddToUserLibraryMutation.Data(
                        AudiobookAddToUserLibraryMutation.AudiobookUserLibraryAdd(
                            audiobookId,
                            AudiobookAddToUserLibraryMutation.UserState(
                                subscribed,
                            )
                        )
                    )
                ),
            {
                // The bridge call is setAudiobookFollowed, yet the flag it receives is the
                // library-membership flag from the response.
                reactEventEmitter.setAudiobookFollowed(
                    it.audiobookUserLibraryAdd.id,
                    it.audiobookUserLibraryAdd.userState.isAddedToLibrary
                )
                it.audiobookUserLibraryAdd.userState.isAddedToLibrary
            },
            // On failure the previous state is reported back
            !subscribed,
            FetchPolicy.NetworkFirst,
        )
    }

    /**
     * Follow state of the podcast with this id; only isFollowing is read from the result.
     */
    override fun observeSubscription(id: String): Flow<Boolean> {
        // Unlike setSubscription, this reads the podcast follow query, not the audiobook library
        // state.
        return ApolloFetcher.cachedFlow(
            client.query(PodcastFollowedQuery(id)),
            {
                it.podcast.userStats.isFollowing
            },
            false,
            FetchPolicy.NetworkFirst,
            FetchPolicy.NetworkFirst,
        )
    }
}
