/*
 * Turns recall card actions into state changes and side effects. emit handles playback toggles and
 * card loads through the play button interactor, and forwards every other action, including card
 * loads, to the base state interactor. onSubscribe then splits the action stream by type into
 * separate handlers. Card loading builds the Default state once from Start. After that, the state
 * is patched from the player button state and from queue membership. The add-to-queue,
 * open-channel and open-episode handlers act only in Default state, and they take the item from
 * the current state, not from the action.
 */
package app.recall2

import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.flow.collectInOrder
import app.flow.debounce
import app.obbetra.QueueAction
import app.player.state5.CirclePlayButtonInteractor
import app.player.state5.CirclePlayButtonState
import app.player.state5.PlayerAction
import app.queue.QueueActionHandler
import app.recall.DefaultRecallSectionEventArguments
import app.recall.RecallSectionEvents
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerPlacement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import recall.RecallAction
import recall.RecallEpisodeType
import recall.RecallState

class RecallPresenter(
    private val router: RecallRouter,
    private val circlePlayButtonInteractor: CirclePlayButtonInteractor,
    private val obbeTraManagerWrapper: QueueActionHandler,
    private val recallSectionEventsPublisher: RecallSectionEvents,
) : StateInteractor<RecallState, RecallAction>(RecallState.Start()), EventChannel<RecallAction> {

    /**
     * TogglePlayback is not passed to super, so no eventsFlow handler ever sees it. It only
     * toggles the player and, in Default state, publishes a section event that uses the action's
     * index as the item position.
     */
    override fun emit(event: RecallAction) {
        when (event) {
            is RecallAction.TogglePlayback -> {
                circlePlayButtonInteractor.emit(PlayerAction.Toggle)
                val currentState = state.value
                if (currentState is RecallState.Default) {
                    recallSectionEventsPublisher.togglePlayback(
                        DefaultRecallSectionEventArguments(
                            playerItemId = currentState.playerItem.id,
                            recallType = RecallEpisodeType.fromType(currentState.type).label,
                            recallItemPosition = event.index,
                        ),
                    )
                }
            }
            is RecallAction.LoadRecallCard -> {
                // The player is started with the card item before the action is forwarded, so
                // playback starts whether or not the state later becomes Default.
                circlePlayButtonInteractor.emit(PlayerAction.Start(event.recallCardItem.item, screenType = ScreenType.RECALL_CARD))
                super.emit(event)
            }
            else -> {
                super.emit(event)
            }
        }
    }

    override fun EventSubscription.onSubscribe() {
        val events = eventsFlow
        // The element type is inferred from transformStateChanges' parameter, so only
        // LoadRecallCard actions reach it. In the same way, observeState receives only AddToQueue.
        jobs.add(transformStateChanges(events.filterIsInstance()))
        // Navigation events are debounced by 250 ms to ignore repeated taps
        jobs.add(bindDismissEvents(events.filterIsInstance<RecallAction.OpenChannelPage>().debounce(250L)))
        jobs.add(bindCompleteEvents(events.filterIsInstance<RecallAction.OpenEpisodeDetails>().debounce(250L)))
        jobs.add(observeState(events.filterIsInstance()))
        addJob { createObbeTraFlow() }
        addJob { createQueueFlow(scope) }
    }

    /**
     * Only the first load changes state. From Start it builds Default with a stopped button and
     * looks up queue membership by item id. From any other state, Error included, the current
     * state is emitted again unchanged, so a second card load is ignored.
     */
    private fun transformStateChanges(events: Flow<RecallAction.LoadRecallCard>): Flow<RecallState> = events.map {
        var newState: RecallState = state.value
        if (newState is RecallState.Start) {
            newState = RecallState.Default(
                type = RecallEpisodeType.fromValue(it.recallCardItem.type),
                playerItem = it.recallCardItem.item,
                playButtonState = CirclePlayButtonState.Stop,
                isInQueue = obbeTraManagerWrapper.hasItem(it.recallCardItem.item.id),
            )
        }

        newState
    }

    /**
     * Toggles queue membership: an item already in the queue is removed, otherwise it is added at
     * the start. isInQueue is not changed here; the flow from createObbeTraFlow refreshes it.
     */
    private fun observeState(events: Flow<RecallAction.AddToQueue>) = events.onEach {
        val currentState = state.value
        if (currentState is RecallState.Default) {
            if (currentState.isInQueue) {
                obbeTraManagerWrapper.performQueueAction(action = QueueAction.REMOVE, playerItem = currentState.playerItem, screenType = ScreenType.RECALL_CARD, playerPlacement = PlayerPlacement.RECALL_CARD)
            } else {
                obbeTraManagerWrapper.performQueueAction(action = QueueAction.ADD_TO_START, playerItem = currentState.playerItem, screenType = ScreenType.RECALL_CARD, playerPlacement = PlayerPlacement.RECALL_CARD)
            }
        }
    }.collectInOrder()

    /**
     * Despite its name, this handles OpenChannelPage. It publishes the open-channel event first
     * and then navigates, and both steps use the item from state.
     */
    private fun bindDismissEvents(events: Flow<RecallAction.OpenChannelPage>) = events.onEach {
        val currentState = state.value
        if (currentState is RecallState.Default) {
            recallSectionEventsPublisher.openChannel(
                DefaultRecallSectionEventArguments(
                    playerItemId = currentState.playerItem.id,
                    recallType = RecallEpisodeType.fromType(currentState.type).label,
                    recallItemPosition = it.index,
                ),
            )
            router.openChannelPage(currentState.playerItem)
        }
    }.collectInOrder()

    /**
     * Handles OpenEpisodeDetails by publishing the event before navigating. Outside Default state
     * the tap is dropped.
     */
    private fun bindCompleteEvents(events: Flow<RecallAction.OpenEpisodeDetails>) = events.onEach {
        val currentState = state.value
        if (currentState is RecallState.Default) {
            recallSectionEventsPublisher.openEpisode(
                DefaultRecallSectionEventArguments(
                    playerItemId = currentState.playerItem.id,
                    recallType = RecallEpisodeType.fromType(currentState.type).label,
                    recallItemPosition = it.index,
                ),
            )
            router.openEpisodeDetails(currentState.playerItem)
        }
    }.collectInOrder()

    /**
     * Each player button state is copied into Default. Before the first card load, the Start state
     * passes through unchanged, so early button changes are lost rather than kept.
     */
    private fun createQueueFlow(scope: CoroutineScope) = circlePlayButtonInteractor.playerStateFlow(scope).map {
        val currentState = state.value
        if (currentState is RecallState.Default) {
            currentState.copy(playButtonState = it)
        } else {
            currentState
        }
    }

    /**
     * Every emission of the handler's scope flow recomputes isInQueue with hasItem. This keeps the
     * flag in step with queue changes made anywhere, including those made by observeState.
     */
    private fun createObbeTraFlow() = obbeTraManagerWrapper.scope.map {
        var newState = state.value
        if (newState is RecallState.Default) {
            newState = newState.copy(isInQueue = obbeTraManagerWrapper.hasItem(newState.playerItem.id))
        }
        newState
    }

    /**
     * An error replaces the state with Error. All the handlers above then do nothing, since each
     * of them acts only on Start or Default.
     */
    override suspend fun onError(collector: FlowCollector<RecallState>, error: Throwable) {
        collector.emit(RecallState.Error(error))
        Logger.tag(TAG).error(error.message, error)
    }

    companion object {
        private val TAG = ListenedAdDao::class.java.name
    }
}
