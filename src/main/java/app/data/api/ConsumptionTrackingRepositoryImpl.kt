/*
 * Turns player listen events into one batched GraphQL mutation, and fetches the user's content
 * consumption, in both cases through the injected ApolloClient and ApolloFetcher. fetchShows runs
 * a network-first query and returns its consumption field. fetchShowsByIds treats its list as
 * PlayerPlayEvent, hands it to mapToListens and sends the resulting ListenTrackingBatchMutation.
 * The mapper and the fallback argument both give UpdateSuccess. mapToListens sorts events by their
 * type string into audiobook and podcast-episode inputs, drops ads and intros, and treats any
 * other type as an error.
 */
package app.data.api

import app.bridge.toIsoString
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmerel.MainApplication
import com.pelmerel.app.core.data.repository.ConsumptionTrackingItemTypeNotImplementedException
import app.content2.MediaItemType
import app.di.ListenTrackingBatchMutation
import app.di.UserPremiumPlusContentConsumptionQuery
import java.util.Locale
import logging.Logger
import app.di6.ApolloFetcher
import app.model3.AudiobookListenBatchInput
import app.model3.AudiobookListenFromAction
import app.model3.AudiobookListenToAction
import app.model3.ListenPlayerType
import app.model3.PodcastEpisodeListenBatchInput
import app.model3.PodcastEpisodeListenFromAction
import app.model3.PodcastEpisodeListenToAction
import state.ListenState
import app.storage.models.PlayerPlayEvent
import app.usecase2.CoroutineUseCase
import app.usecase2.ShowResponse
import outcome.AppError
import outcome.Either

class ConsumptionTrackingRepositoryImpl(
    private val client: ApolloClient,
) : ShowApi {
    private val logger = Logger.tag("PlayerConsumption")

    override suspend fun fetchShows(): ShowResponse {
        // The type arguments make the query's Data the input and ListenState the mapped result,
        // with null passed as the fallback argument.
        return ApolloFetcher.executeRequest<UserPremiumPlusContentConsumptionQuery.Data, ListenState>(
            client.query(UserPremiumPlusContentConsumptionQuery()),
            {
                val episode = it.consumption
                episode
            },
            null,
            FetchPolicy.NetworkFirst,
        )

    }

    /**
     * The cast is unchecked, so callers must pass only PlayerPlayEvent elements; any other element
     * surfaces as a ClassCastException once mapToListens reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchShowsByIds(ids: List<*>): Either<AppError, CoroutineUseCase.UpdateSuccess> {
        return ApolloFetcher.executeRequest(
            client.mutation(
                mapToListens(ids as List<PlayerPlayEvent>)
            ),
            {
                CoroutineUseCase.UpdateSuccess()
            },
            CoroutineUseCase.UpdateSuccess(),
        )
    }

    /**
     * Maps every event in list order, and the mutation is built even when both lists end up empty.
     * For example, events typed AUDIOBOOK, AD and EPISODE yield one audiobook input and one
     * episode input, while the ad is only logged.
     */
    private fun mapToListens(ids: List<PlayerPlayEvent>): ListenTrackingBatchMutation {
        val audiobookListens = mutableListOf<AudiobookListenBatchInput>()
        val podcastEpisodeListens = mutableListOf<PodcastEpisodeListenBatchInput>()

        ids.forEach { listen ->
            when(listen.type) {
                // Action strings are upper-cased with Locale.ROOT so the enum lookup does not
                // depend on the device locale. A string that matches no constant makes valueOf
                // throw, which aborts the whole batch. A null sessionId, ISO datetime or resolved
                // player type is left absent rather than sent as null.
                MediaItemType.AUDIOBOOK.typeName -> {
                    audiobookListens += AudiobookListenBatchInput(
                        audiobookId = listen.episodeId,
                        fromAction = AudiobookListenFromAction.valueOf(listen.fromAction.uppercase(Locale.ROOT)),
                        fromTime = listen.fromTime,
                        toAction = AudiobookListenToAction.valueOf(listen.toAction.uppercase(Locale.ROOT)),
                        toTime = listen.toTime,
                        totalTime = listen.duration,
                        sessionId = Optional.presentIfNotNull(listen.sessionId),
                        clientDatetime = Optional.presentIfNotNull(listen.datetime.toIsoString()),
                        playerType = Optional.presentIfNotNull(ListenPlayerType.fromValue(listen.playerType))
                    )
                }

                // Regular and news episodes share the podcast-episode input, filled the same way
                // as audiobooks but with episodeId in place of audiobookId.
                MediaItemType.EPISODE.typeName, MediaItemType.NEWS_EPISODE.typeName -> {
                    podcastEpisodeListens += PodcastEpisodeListenBatchInput(
                        episodeId = listen.episodeId,
                        fromAction = PodcastEpisodeListenFromAction.valueOf(listen.fromAction.uppercase(
                            Locale.ROOT)),
                        fromTime = listen.fromTime,
                        toAction = PodcastEpisodeListenToAction.valueOf(listen.toAction.uppercase(Locale.ROOT)),
                        toTime = listen.toTime,
                        totalTime = listen.duration,
                        sessionId = Optional.presentIfNotNull(listen.sessionId),
                        clientDatetime = Optional.presentIfNotNull(listen.datetime.toIsoString()),
                        playerType = Optional.presentIfNotNull(ListenPlayerType.fromValue(listen.playerType))
                    )
                }

                // Ads and audio intros are never added to either list.
                MediaItemType.AD.typeName,
                MediaItemType.AUDIO_INTRO.typeName -> {
                    logger.info("Ignore item: $listen")
                }
                else -> {
                    // Unknown item types fail fast in debug builds and are only reported otherwise
                    val exception = ConsumptionTrackingItemTypeNotImplementedException(listen)
                    // In debug builds the throw leaves mapToListens, so no mutation is sent. In
                    // other builds only this event is skipped and the remaining events are still
                    // mapped.
                    if (MainApplication.isDebugBuild()) throw exception else {
                        logger.error(exception.toString())
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            }
        }

        // The logged sizes are what is actually sent, after ignored and unknown events were
        // dropped.
        logger.info("💾 ${audiobookListens.size} audiobooksListens = $audiobookListens")
        logger.info("💾 ${podcastEpisodeListens.size} podcastEpisodeListens = $podcastEpisodeListens")

        return ListenTrackingBatchMutation(
            audiobooksListens = audiobookListens,
            podcastEpisodeListens = podcastEpisodeListens,
        )
    }
}
