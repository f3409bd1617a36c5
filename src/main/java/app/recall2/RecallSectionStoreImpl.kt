/*
 * Keeps one interactor per recall card id and merges their state flows into a single map published
 * on stateFlow. setItems replaces all interactors with new RecallPresenters and restarts the
 * combined collection, which sends each card a LoadRecallCard action while every state is still
 * Start. Only Default states reach the map. removeItem drops a card from both the interactors and
 * the current map, and dispatchEvent forwards actions by id.
 */
package app.recall2

import app.player.state5.PlayerStateProvider
import app.queue.QueueActionHandler
import app.recall.RecallSectionEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import recall.RecallAction
import recall.RecallCardItem
import recall.RecallState

class RecallSectionStoreImpl(
    private val router: RecallRouter,
    private val playButtonInteractorProvider: PlayerStateProvider,
    private val obbeTraManagerWrapper: QueueActionHandler,
    private val recallSectionEventsPublisher: RecallSectionEvents
) : RecallListManager {

    /**
     * Keyed by player item id; holds only Default states and starts empty.
     */
    private val stateFlow = MutableStateFlow<Map<String, RecallState>>(emptyMap())
    override fun getStateFlow(): StateFlow<Map<String, RecallState>> = stateFlow

    /**
     * Reassigned, never mutated; the combine filter reads the current value on each emission, so
     * an id removed later is also dropped from subsequent maps.
     */
    private var interactors: Map<String, RecallCardInteractor> = emptyMap()

    /**
     * Only one combined collection runs; each setItems call cancels the previous job first.
     */
    private var combineJob: Job? = null

    override fun removeItem(id: String) {
        interactors = interactors.filterKeys { it != id }
        stateFlow.value = stateFlow.value.filterKeys { it != id }
    }

    override fun dispatchEvent(id: String, event: RecallAction) {
        // Actions for ids with no interactor are silently ignored.
        interactors[id]?.emit(event)
    }

    override fun setItems(list: List<RecallCardItem>, coroutineScope: CoroutineScope) {
        // associate keeps the last card when ids repeat, and each presenter gets its own
        // play-button interactor.
        interactors = list.associate {
            it.cardItem.id to RecallPresenter(
                router = router,
                circlePlayButtonInteractor = playButtonInteractorProvider.playButtonInteractor(),
                obbeTraManagerWrapper = obbeTraManagerWrapper,
                recallSectionEventsPublisher = recallSectionEventsPublisher
            )
        }
        combineStates(coroutineScope) {
            list.forEach {
                interactors[it.cardItem.id]?.emit(RecallAction.LoadRecallCard(it))
            }
        }
    }

    private fun combineStates(coroutineScope: CoroutineScope, onEmpty: () -> Unit) {
        combineJob?.cancel()
        // combine waits until every interactor's flow has emitted once, so the first map appears
        // only after all cards report a state.
        combineJob = combine(interactors.values.map {
            it.flowIn(coroutineScope)
        }) {
            // While every card is still in its start state, ask the cards to load
            if (it.all { item -> item is RecallState.Start }) {
                onEmpty()
            }
            // Example: states Default(a), Start and Default(b) give a map with keys a and b; a
            // repeated player item id keeps the later state.
            it.filterIsInstance<RecallState.Default>().associateBy { recallState ->
                recallState.playerItem.id
            }
        }.map { it.filterKeys { key -> interactors.containsKey(key) } }
            .onEach { stateFlow.value = it }
            .launchIn(coroutineScope)
    }
}
