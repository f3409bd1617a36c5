/*
 * Supplies reaction state for a target and records new reactions. createFlow wraps the flow opened
 * by the FlowFactory. On every emitted state, it calls delete on the RemoteDataSource for that
 * target and merges the returned requests into the state before passing it on. execute sends a
 * request to the upload queue first, then returns the state with that emoji added at the request's
 * play time.
 */
package app.reactions

import app.data.RemoteDataSource
import app.data.SendSource
import app.net.FlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import reactions.ReactionRequest
import reactions.ReactionState
import reactions.ReactionTarget

class ReactionSummarySource(
    private val getReactionsUsesCase: FlowFactory,
    private val reactionsUploadQueue: SendSource,
    private val reactionRequestsRepository: RemoteDataSource
) : TransferHandler {

    override fun createFlow(target: ReactionTarget): Flow<ReactionState> {
        val flow = getReactionsUsesCase.open(target)

        return ReactionSummaryFlow(flow, reactionRequestsRepository, target)
    }

    override suspend fun execute(
        state: ReactionState,
        reactionRequest: ReactionRequest
    ): ReactionState {
        // The send finishes before the new state is built. If send throws, the exception
        // propagates and no updated state is returned.
        reactionsUploadQueue.send(reactionRequest)

        return state.addReaction(reactionRequest.emojiId, reactionRequest.reactionAtTime)
    }

    private class ReactionSummaryFlow(
        private val flow: Flow<ReactionState>,
        private val reactionRequestsRepository: RemoteDataSource,
        private val target: ReactionTarget
    ) : Flow<ReactionState> {

        override suspend fun collect(collector: FlowCollector<ReactionState>) {
            flow.collect(ReactionSummaryCollector(collector, reactionRequestsRepository, target))
        }

        // Adds the stored reaction requests of the target to every emitted state.
        private class ReactionSummaryCollector(
            private val collector: FlowCollector<ReactionState>,
            private val reactionRequestsRepository: RemoteDataSource,
            private val target: ReactionTarget
        ) : FlowCollector<ReactionState> {
            override suspend fun emit(value: ReactionState) {
                // This runs on each emission, so the requests that delete returns are merged only
                // into this one state.
                val reactionRequests = reactionRequestsRepository.delete(target)
                val newState = value.addRequests(reactionRequests)

                collector.emit(newState)
            }
        }
    }
}
