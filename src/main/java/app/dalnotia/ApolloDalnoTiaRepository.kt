/*
 * Exposes the player queue over Apollo GraphQL and maps the responses to player queue models. A
 * fetched queue is mapped in two directions. Strategies that carry an intro go to the injected
 * QueueManager through setQueue. Playable audiobook and episode items go into the returned
 * PlayerQueue. Optional paging arguments are sent only when non-null, and each result comes back
 * through the executeRequest and cachedFlow helpers.
 */
package app.dalnotia

import app.di6.cachedFlow
import app.di6.executeRequest
import app.di6.fetchWithFallback
import app.model3.QueueType
import app.model3.StreamMediaType
import app.player.control.QueueManager
import app.player.control.StrategyMedia
import app.queue2.DismissQueueItemMutation
import app.queue2.GenerateSmartQueueMutation
import app.queue2.GetPlayerQueueQuery
import app.theme.PlayerQueue
import app.theme.PlayerQueueItem
import app.theme.QueueMode
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.StreamMedia
import kotlinx.coroutines.flow.Flow
import outcome.AppError
import outcome.Either

/**
 * Maps GraphQL queue queries and mutations to player queue models, and passes the audio intros
 * from the smart queue's strategies to the DalnoTiaRepository.
 */
class ApolloDalnoTiaRepository constructor(
    private val apolloClient: ApolloClient,
    private val dalnoTiaRepository: QueueManager
) : QueueRepository {
    override suspend fun addToQueue(
        resourceId: String,
        resourceType: String,
        queueItemId: String
    ): Either<AppError, Boolean?> {
        // Sends DismissQueueItemMutation with the three ids and returns the dismissQueueItem field
        // of the response.
        return apolloClient.mutation(DismissQueueItemMutation(resourceId, resourceType, queueItemId))
            .executeRequest({ it.dismissQueueItem }, false, FetchPolicy.NetworkFirst)
    }

    override suspend fun generateQueueForItem(
        offset: Int?,
        limit: Int?,
        resourceId: String,
        resourceType: String
    ): Either<AppError, PlayerQueue?> {
        // Optional.presentIfNotNull leaves a null offset or limit absent from the request, so the
        // server default applies.
        val queue = apolloClient.mutation(
            GenerateSmartQueueMutation(
                resourceId,
                resourceType,
                Optional.presentIfNotNull(offset),
                Optional.presentIfNotNull(limit)
            )
        )
            .executeRequest({ queue ->
                val generateSmartQueue = queue.generateSmartQueue
                // The returned queue holds only its id, mode and timestamp, and its item list is
                // always empty; items come from getQueue.
                PlayerQueue(
                    generateSmartQueue.id,
                    QueueMode.fromLabel(generateSmartQueue.type.rawValue),
                    generateSmartQueue.lastUpdatedOn,
                    emptyList()
                )
            }, null)
        return queue
    }

    override fun getQueue(offset: Int?, limit: Int?): Flow<PlayerQueue> {
        // The query is always for the SMART queue type and fetched with NetworkOnly, so the cache
        // never answers it.
        val queue = apolloClient.query(
            GetPlayerQueueQuery(QueueType.SMART, Optional.presentIfNotNull(offset), Optional.presentIfNotNull(limit))
        )
            .cachedFlow({
                val queue = it.playerQueue
                // Each emission pushes the intros to the QueueManager before the PlayerQueue is
                // built, so the manager is replaced on every response.
                dalnoTiaRepository.setQueue(queue.strategies.mapNotNull { strategy ->
                    if (strategy.intro != null) {
                        return@mapNotNull strategy.toDalnoTia()
                    }
                    return@mapNotNull null
                }, queue.id)
                // The filter keeps only audiobook and episode items, and mapNotNull still drops an
                // item whose matching fragment is missing.
                return@cachedFlow PlayerQueue(
                    queue.id,
                    QueueMode.fromLabel(queue.type.rawValue),
                    queue.lastUpdatedOn,
                    queue.items.filter { item ->
                        item.item?.asAudiobook != null || item.item?.asPodcastEpisode != null
                    }.mapNotNull { item ->
                        item.toAudioItem()
                    }
                )
            }, null, FetchPolicy.NetworkOnly)
        return queue
    }

    private fun GetPlayerQueueQuery.Strategy.toDalnoTia(): StrategyMedia {
        // A missing intro field falls back to 0.0, an empty string or UNKNOWN, so a StreamMedia is
        // always built.
        val intro = StreamMedia(
            intro?.streamMedia?.fragments?.streamMediaFragment?.duration?.toDouble() ?: 0.0,
            intro?.streamMedia?.fragments?.streamMediaFragment?.imageUrl ?: "",
            intro?.streamMedia?.fragments?.streamMediaFragment?.type ?: StreamMediaType.UNKNOWN,
            intro?.streamMedia?.fragments?.streamMediaFragment?.url ?: ""
        )
        return StrategyMedia(this.name, intro)
    }

    private fun GetPlayerQueueQuery.Item.toAudioItem(): PlayerQueueItem? {
        val item: AudioPlayerItem? =
            this.item?.asAudiobook?.fragments?.audiobookGraphqlFragment?.let {
                // The audiobook fragment is tried first, and the episode fragment is used only
                // when it yields null.
                AudioPlayerAudiobookItem.fromFragment(it)
            }
                ?: this.item?.asPodcastEpisode?.fragments?.podcastEpisodeGraphqlFragment?.let {
                    AudioPlayerEpisodeItem.fromGraphqlEpisodeFeed(it)
                }
        // A null origin becomes an empty string, and an item with neither fragment maps to null.
        return item?.let { PlayerQueueItem(this.id, this.position.toFloat(), it, this.origin ?: "") }
    }
}
