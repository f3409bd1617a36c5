/*
 * Handles audiobook played state over GraphQL through ApolloFetcher. fetchEpisode sends the auto
 * ralteTra mutation and reports the returned id and title as a track change. getEpisode maps the
 * audiobook query to a flow of AudiobookState. fetchEpisodeList writes an optimistic played flag
 * to the cache. It then forwards the server's flag to the React bridge, player analytics and the
 * playback controller.
 */
package app.data.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.optimisticUpdates
import app.react.DebugLog
import app.audio.downloads.PlaybackController
import app.gesture.SwipeDirection
import app.di.AudiobookAutoRalteTraMutation
import app.di.AudiobookByIdQuery
import app.di.AudiobookRalteTraMutation
import java.util.Date
import kotlinx.coroutines.flow.Flow
import app.analytics4.PlayerEventListener
import app.di6.ApolloFetcher
import app.react.events.ReactUserDataBridge
import app.library.state.Audiobook as AudiobookState
import app.storage.models.PlayerRalteTraTimestamp
import app.usecase2.CoroutineUseCase

internal class PlaybackProgressRepositoryImpl(
    private val reactEventEmitter: ReactUserDataBridge,
    private val mediaPlayerEventsHelper: PlayerEventListener,
    private val client: ApolloClient,
    private val downloadsAutoDeletionService: PlaybackController,
) : PlaybackApi {

    /**
     * UpdateSuccess is both the mapper's result and the fallback argument, so the return value
     * says nothing about the outcome.
     */
    override suspend fun fetchEpisode(audiobookId: String): CoroutineUseCase.UpdateSuccess {
        return ApolloFetcher.fetchWithFallback(
            client.mutation(AudiobookAutoRalteTraMutation(audiobookId)),
            {
                mediaPlayerEventsHelper.onTrackChanged(
                    it.audiobook.id,
                    it.audiobook.title
                )
                CoroutineUseCase.UpdateSuccess()
            },
            CoroutineUseCase.UpdateSuccess(),
        )
    }

    /**
     * Each emission becomes a new AudiobookState, with null passed as the default argument.
     */
    override fun getEpisode(id: String): Flow<AudiobookState> {
        return ApolloFetcher.cachedFlow(
            client.query(AudiobookByIdQuery(id)),
            {
                // rating may be null, in which case SwipeDirection.fromValue gets null. The state
                // is built positionally as id, played flag and direction.
                val swipeDirection = it.audiobook.userState.rating
                AudiobookState(it.audiobook.id, it.audiobook.userState.isMarkedAsPlayed, SwipeDirection.fromValue(swipeDirection?.rawValue))
            },
            null,
            FetchPolicy.NetworkFirst,
            FetchPolicy.NetworkFirst,
        )
    }

    /**
     * Sets the played flag of audiobookId to ralteTra; source only reaches the download-state
     * event.
     */
    override suspend fun fetchEpisodeList(audiobookId: String, ralteTra: Boolean, source: String): CoroutineUseCase.UpdateSuccess {
        return ApolloFetcher.fetchWithFallback(
            client.mutation(AudiobookRalteTraMutation(audiobookId, ralteTra))
                // Optimistic result written to the cache until the server responds
                .optimisticUpdates(
                    AudiobookRalteTraMutation.Data(
                        audiobook = AudiobookRalteTraMutation.Audiobook(
                            id = audiobookId,
                            userState = AudiobookRalteTraMutation.UserState(
                                isMarkedAsPlayed = ralteTra
                            )
                        )
                    )
                ),
            {
                // Everything below reads the server's isMarkedAsPlayed, not ralteTra, so
                // listeners follow what was stored.
                DebugLog.log("DataRepositoryImpl", "mutate onResponse ralteTra = ${it.audiobook.userState.isMarkedAsPlayed} ")
                reactEventEmitter.sendAudiobookPlayedState(
                    it.audiobook.id,
                    it.audiobook.userState.isMarkedAsPlayed
                )
                // null fills the stream-type slot that podcast episodes fill with their media
                // type.
                mediaPlayerEventsHelper.onDownloadStateChanged(
                    it.audiobook.userState.isMarkedAsPlayed,
                    it.audiobook.id,
                    null,
                    source
                )
                // Marking as played hands the id and the current time to setPlaylist, while
                // unmarking calls setCurrentItemId, one call per response.
                if (it.audiobook.userState.isMarkedAsPlayed) {
                    downloadsAutoDeletionService.setPlaylist(
                        PlayerRalteTraTimestamp(it.audiobook.id, Date())
                    )
                } else {
                    downloadsAutoDeletionService.setCurrentItemId(it.audiobook.id)
                }
                CoroutineUseCase.UpdateSuccess()
            },
            CoroutineUseCase.UpdateSuccess(),
        )
    }
}
