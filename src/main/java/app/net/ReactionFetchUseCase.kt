/*
 * Exposes the reaction summary of an audiobook or podcast episode as a Flow of ReactionState built
 * from Apollo queries. open passes the target to the inherited doInvoke of the network-retrying
 * base class, which is given a NetworkMonitor, while createFlow casts its untyped input and builds
 * the query flow for that target.
 */
package app.net

import app.audio.limiter.NetworkMonitor
import app.di6.ApolloFetcher
import app.reaction.operations.AudiobookReactionQuery
import app.reaction.operations.PodcastEpisodeReactionQuery
import app.reactions.toReactionsState
import app.usecase2.NetworkRetryingFlowUseCase
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow
import reactions.ReactionState
import reactions.ReactionTarget

class ReactionFetchUseCase(
    private val client: ApolloClient,
    networkStateService: NetworkMonitor
) : NetworkRetryingFlowUseCase<Any?, ReactionState>(networkStateService),
    FlowFactory {

    /**
     * Wraps the query in ApolloFetcher.cachedFlow, passing EmptyReactionState, CacheAndNetwork,
     * NetworkOnly and false; the selector turns response data into a state or null.
     */
    private fun <D : Query.Data> fetchCached(
        query: Query<D>,
        selector: (D) -> ReactionState?
    ): Flow<ReactionState> {
        return ApolloFetcher.cachedFlow(
            client.query(query),
            selector,
            ReactionState.EmptyReactionState(),
            FetchPolicy.CacheAndNetwork,
            FetchPolicy.NetworkOnly,
            false
        )
    }

    override fun createFlow(obj: Any?): Flow<ReactionState> {
        return fetchReactionFlow(obj as ReactionTarget)
    }

    override fun open(target: ReactionTarget): Flow<ReactionState> {
        return doInvoke(target)
    }

    protected fun  fetchReactionFlow(
        target: ReactionTarget
    ): Flow<ReactionState> {
        // Unlike the cache use case, toReactionsState is called on a possibly null fragment with
        // no safe call and no fallback, so null handling rests with that extension.
        return when (target) {
            is ReactionTarget.Audiobook -> {
                fetchCached(AudiobookReactionQuery(target.id)) {
                    it.reactionSummaryByAudiobookId?.fragments?.reactionSummaryFragment
                        .toReactionsState()
                }
            }

            is ReactionTarget.PodcastEpisode -> {
                fetchCached(PodcastEpisodeReactionQuery(target.id)) {
                    it.reactionSummaryByPodcastEpisodeId?.fragments?.reactionSummaryFragment
                        .toReactionsState()
                }
            }

        }
    }
}
