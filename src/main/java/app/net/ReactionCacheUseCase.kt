/*
 * Uploads a batch of reaction requests for one audiobook or podcast episode as a single GraphQL
 * mutation, then merges the same requests into the reaction summary held in Apollo's normalized
 * cache. Both entry points, execute and handle, delegate to fetchReactions, which picks the
 * mutation and input mapper from the upload's target type. The cache is updated only after a Right
 * result, by a read-merge-write on the same reaction query and id that fetchReactionState reads,
 * so later reads of that query return the merged state.
 */
package app.net

import app.dispatchers.ApiProvider
import app.di6.ApolloFetcher
import app.model3.ReactionAudiobookInput
import app.model3.ReactionPodcastEpisodeInput
import app.reaction.operations.AudiobookBatchedReactionMutation
import app.reaction.operations.AudiobookReactionQuery
import app.reaction.operations.PodcastEpisodeBatchedReactionMutation
import app.reaction.operations.PodcastEpisodeReactionQuery
import app.reactions.addRequests
import app.reactions.toPlaytimeSummaryModel
import app.reactions.toPlaytimeSummaryUiModel
import app.reactions.toReactionsState
import app.usecase2.CoroutineUseCase
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.cache.normalized.apolloStore
import logging.Logger
import outcome.AppError
import outcome.Either
import outcome.map
import reactions.ReactionRequest
import reactions.ReactionState
import reactions.ReactionTarget
import reactions.ReactionUploadRequest

class ReactionCacheUseCase(
    private val client: ApolloClient,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<Any?, Either<AppError, Unit>>(coroutineScopeProvider), RequestHandler {

    companion object {}

    /**
     * The untyped input is cast to ReactionUploadRequest, so any other type throws
     * ClassCastException before any request is sent.
     */
    override suspend fun execute(obj: Any?): Either<AppError, Unit> {
        return fetchReactions(obj as ReactionUploadRequest)
    }

    override suspend fun handle(e: ReactionUploadRequest): Either<AppError, Unit> {
        return fetchReactions(e)
    }

    /**
     * Runs the mutation through ApolloFetcher with the id selector and an empty list; map drops
     * the ids, so success becomes Unit while a Left passes through unchanged.
     */
    private suspend fun <D : Mutation.Data> executeBatch(
        mutation: Mutation<D>,
        selector: (D) -> List<String>
    ): Either<AppError, Unit> {
        return ApolloFetcher.executeRequest(
            client.mutation(mutation),
            selector,
            listOf()
        ).map { }
    }

    /**
     * Reads only the local store, never the network; a null summary or fragment gives
     * EmptyReactionState, and any exception from readOperation is logged as a cache miss and also
     * gives EmptyReactionState, so updateReactions always has a state to merge into.
     */
    private suspend fun fetchReactionState(
        reactionTarget: ReactionTarget
    ): ReactionState {
        return try {
            val apolloExecutor = client.apolloStore
            when (reactionTarget) {
                is ReactionTarget.Audiobook -> apolloExecutor.readOperation(
                    AudiobookReactionQuery(reactionTarget.id)
                ).reactionSummaryByAudiobookId?.fragments?.reactionSummaryFragment
                    ?.toReactionsState() ?: ReactionState.EmptyReactionState()

                is ReactionTarget.PodcastEpisode -> apolloExecutor.readOperation(
                    PodcastEpisodeReactionQuery(reactionTarget.id)
                ).reactionSummaryByPodcastEpisodeId?.fragments?.reactionSummaryFragment
                    ?.toReactionsState() ?: ReactionState.EmptyReactionState()
            }
        } catch (e: Exception) {
            Logger.tag("DefaultBatchedReactionUseCase")
                .debug("Reactions cache miss ${e.message}")
            ReactionState.EmptyReactionState()
        }
    }

    /**
     * The request's target id becomes audiobookId; only the audiobook branch of fetchReactions
     * uses this mapper.
     */
    private fun ReactionRequest.toRequestItem(): ReactionAudiobookInput {
        return ReactionAudiobookInput(
            audiobookId = target.id,
            emojiId = emojiId,
            reactedAt = reactionAtTime
        )
    }


    /**
     * The request's target id becomes episodeId; only the podcast-episode branch uses this mapper.
     */
    private fun ReactionRequest.toKeyedItem(): ReactionPodcastEpisodeInput {
        return ReactionPodcastEpisodeInput(
            emojiId = emojiId,
            episodeId = target.id,
            reactedAt = reactionAtTime
        )
    }

    private suspend fun updateReactions(
        reactionRequests: ReactionUploadRequest
    ) {
        val reactionTarget = reactionRequests.target
        // Starts from whatever is cached, or an empty state, and adds the uploaded requests on
        // top.
        val reactionState = fetchReactionState(reactionTarget)
            .addRequests(reactionRequests)
        val apolloExecutor = client.apolloStore
        // Each branch writes back under the same query class and id it was read with, each
        // converting the merged state through its own mapper.
        when (reactionTarget) {
            is ReactionTarget.PodcastEpisode -> {
                apolloExecutor.writeOperation(
                    PodcastEpisodeReactionQuery(
                        reactionTarget.id
                    ),
                    reactionState.toPlaytimeSummaryUiModel()
                )
            }

            is ReactionTarget.Audiobook -> {
                apolloExecutor.writeOperation(
                    AudiobookReactionQuery(
                        reactionTarget.id
                    ),
                    reactionState.toPlaytimeSummaryModel()
                )
            }
        }
    }

    suspend fun fetchReactions(
        reactionRequests: ReactionUploadRequest
    ): Either<AppError, Unit> {
        // The upload's single target decides the mutation, and every request in it is converted
        // with that type's mapper.
        val isSuccessful = when (val modelTarget = reactionRequests.target) {
            is ReactionTarget.Audiobook -> executeBatch(
                selector = { result: AudiobookBatchedReactionMutation.Data -> result.reactionAudiobookBatchPost.map { ap -> ap.id } },
                mutation = AudiobookBatchedReactionMutation(
                    reactionRequests.map { item -> item.toRequestItem() }
                )
            )

            is ReactionTarget.PodcastEpisode -> executeBatch(
                mutation = PodcastEpisodeBatchedReactionMutation(
                    reactionRequests.map { item -> item.toKeyedItem() }
                ),
                selector = { result: PodcastEpisodeBatchedReactionMutation.Data ->
                    result.reactionPodcastEpisodeBatchPost.map { episode -> episode.id }
                }
            )
        }
        // A Left skips the cache write, so a failed upload never shows up in the local summary.
        if (isSuccessful is Either.Right) {
            updateReactions(reactionRequests)
        }
        // Exceptions from writeOperation are not caught here and escape to the caller instead of
        // being returned as a Left.
        return isSuccessful
    }
}
