/*
 * Keeps a reactions summary state fed by three intent streams, each started as its own job in
 * onSubscribe. Load intents are debounced and then observe the repository for their target, after
 * first emitting an empty loading state. React intents pass the current summary and a request to
 * the repository and emit the summary it returns. Visibility intents are filtered against the
 * state, debounced, reported to the publisher, and stored in allReactionsVisible. Every emitted
 * state is a copy of state.value, so each stream builds on whatever state is current at that
 * moment.
 */
package app.reactions

import app.events2.StateInteractor
import app.flow.ExecutionContext
import app.flow.debounce
import app.flow.repeatBlock
import app.reactions.ReactionsIntent.ChangeContainerVisibility
import app.reactions.ReactionsIntent.Load as LoadReactions
import app.reactions.ReactionsIntent.React as ReactIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import logging.Logger
import reactions.ReactionRequest
import reactions.ReactionState.EmptyReactionState
import reactions.ReactionTarget

class ReactionsSummaryInteractor(
    private val repository: TransferHandler,
    private val eventsPublisher: TransferListener,
    private val appVisibilityFlow: ExecutionContext
) : StateInteractor<ReactionsSummaryState, Any>(
    ReactionsSummaryState.default
), TransferContract {

    /**
     * Because each handler uses flatMapLatest, a new Load or React intent cancels only the earlier
     * work of its own kind; the other jobs keep running.
     */
    override fun EventSubscription.onSubscribe() {
        // Load/refresh reactions
        jobs += handleReactionChange(
            eventsFlow.onlySubtype<LoadReactions>()
                .debounce(250)
        )

        // Handle reaction upload
        jobs += handleReactionUpload(
            eventsFlow.onlySubtype<ReactIntent>()
        )

        // Track visibility of the full reactions container
        jobs += updateStateDebounced(
            eventsFlow.onlySubtype<ChangeContainerVisibility>()
        )
    }

    override suspend fun onError(collector: FlowCollector<ReactionsSummaryState>, e: Throwable) {
        Logger.tag("DefaultReactionsSummaryInteractor").error(e.message, e)
    }

    /**
     * When a new Load arrives, flatMapLatest cancels the observation for the previous target, and
     * onStart emits the reset loading state before the repository supplies any summary.
     */
    private fun handleReactionChange(flow: Flow<LoadReactions>): Flow<ReactionsSummaryState> = flow.flatMapLatest { event ->
        appVisibilityFlow.withScope {
            repeatBlock(30) {
                val summary = state.value.summary
                // A summary that is empty and disabled yields no observation, so the state is left
                // as it is.
                if (summary is EmptyReactionState && summary.disabled) {
                    emptyFlow()
                } else {
                    observeReactionsFor(event.target)
                }
            }
        }.onStart {
            emit(state.value.copy(summary = EmptyReactionState(), loading = true))
        }
    }

    private fun observeReactionsFor(target: ReactionTarget): Flow<ReactionsSummaryState> = repository.createFlow(target)
        .map { summary -> state.value.copy(summary = summary, loading = false) }
        .catch { throwable ->
            eventsPublisher.onTransferFailed(throwable, target)
            Logger.tag("DefaultReactionsSummaryInteractor").error(throwable.message, throwable)
        }

    private fun handleReactionUpload(flow: Flow<ReactIntent>): Flow<ReactionsSummaryState> = flow.flatMapLatest { event ->
        flow {
            // This snapshot is read once, and the summary from execute is copied onto it.
            val currentState = state.value
            // The destructuring is positional, so it depends on the component order of
            // ReactIntent.
            val (target, emoji, id, source) = event
            val request = ReactionRequest(
                reactionAtTime = id,
                emojiId = emoji,
                target = target,
                source = source
            )
            val summary = repository.execute(currentState.summary, request)
            emit(
                currentState.copy(
                    summary = summary
                )
            )
            Logger.tag("DefaultReactionsSummaryInteractor").debug("Reaction pending for upload $request")
        }
    }

    private fun updateStateDebounced(flow: Flow<ChangeContainerVisibility>): Flow<ReactionsSummaryState> = flow
        .filter { (_, value) -> state.value.allReactionsVisible != value }
        .debounce(200)
        .map { (target, value) ->
            val currentState = state.value
            if (value) {
                eventsPublisher.onTransferStarted(target)
            } else {
                eventsPublisher.onTransferFinished(target)
            }

            currentState.copy(allReactionsVisible = value)
        }

    companion object
}
