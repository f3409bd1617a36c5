/*
 * Keeps one card presenter per recall item and merges their state flows into one map keyed by item
 * id. It exposes that map as a StateFlow. setItems builds the card presenters and starts the
 * merging job in the caller's scope. removeItem drops an id from both the presenter map and the
 * current state. Every later merged map is filtered against the presenter map, so a removed id
 * stays gone.
 */
package app.recall2

import app.player.state5.PlayButtonInteractorProvider
import app.queue.QueueActionHandler
import app.recall.RecallSectionEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import recall.RecallAction
import recall.RecallCardItem
import recall.RecallState

public class RecallSectionPresenter(
    private val router: BannerCard,
    private val playButtonInteractorProvider: PlayButtonInteractorProvider,
    private val obbeTraManagerWrapper: QueueActionHandler,
    private val recallSectionEventsPublisher: RecallSectionEvents,
) : RecallSectionEventsPublisher {
    /**
     * Holds the latest Default state per id. It stays empty until the merged flow first emits.
     */
    private val stateFlow = MutableStateFlow(mapOf<String, RecallState.Default>())
    /**
     * FilterCollector reads this map on every emission, so replacing it changes which ids later
     * emissions keep.
     */
    private var interactors = mapOf<String, RecallCardEventsPublisher>()
    private var combineJob: Job? = null

    override fun getState(): StateFlow<Map<String, RecallState.Default>> = stateFlow

    override fun removeItem(id: String) {
        interactors = interactors.filter { it.key != id }
        stateFlow.value = stateFlow.value.filter { it.key != id }
    }

    /**
     * Events are dropped if the id is unknown or its presenter is not an EventChannel.
     */
    override fun dispatchEvent(
        id: String,
        event: RecallAction,
    ) {
        (interactors[id] as? EventChannel<RecallAction>)?.emit(event)
    }

    override fun setItems(
        list: List<RecallCardItem>,
        coroutineScope: CoroutineScope,
    ) {
        interactors =
            list.associate {
                it.cardItem.id to
                        RecallCardPresenter(
                            router,
                            playButtonInteractorProvider.circlePlayButtonInteractor,
                            obbeTraManagerWrapper,
                            recallSectionEventsPublisher,
                        )
            }
        // This lambda becomes the onEmpty callback. Load actions go out only when every card state
        // is Start, and again each time that happens.
        combine(coroutineScope) {
            list.forEach {
                (interactors[it.cardItem.id] as? EventChannel<RecallAction>)
                    ?.emit(RecallAction.LoadRecallCard(it))
            }
        }
    }

    private fun combine(
        scope: CoroutineScope,
        onEmptyOrPermission: () -> Unit,
    ) {
        // Cancelling the previous job stops the cards of the old list from writing into stateFlow.
        combineJob?.cancel()
        combineJob = CombineFlow(
            interactors.values.map { it.getStates(scope) }.toTypedArray(),
            onEmptyOrPermission,
        ).filter()
            .onEach { stateFlow.value = it }
            .launchIn(scope)
    }

    private class CombineFlow(
        private val flows: Array<Flow<RecallState>>,
        private val onEmpty: () -> Unit,
    ) : Flow<Map<String, RecallState.Default>> {
        override suspend fun collect(collector: FlowCollector<Map<String, RecallState.Default>>) {
            combineTransform<RecallState, Map<String, RecallState.Default>>(*flows) { states ->
                if (states.all { it is RecallState.Start }) {
                    onEmpty()
                }
                emit(
                    states
                        .mapNotNull {
                            it
                                .takeIf { it is RecallState.Default }
                                ?.let { it as RecallState.Default }
                        }.associateBy { it.playerItem.id },
                )
            }.collect(collector)
        }
    }

    /**
     * Narrows each emitted map to the ids still present in interactors.
     */
    private fun Flow<Map<String, RecallState.Default>>.filter() = MapFilterFlow(this, this@RecallSectionPresenter)

    private class MapFilterFlow(
        private val flow: Flow<Map<String, RecallState.Default>>,
        private val presenter: RecallSectionPresenter,
    ) : Flow<Map<String, RecallState.Default>> {
        override suspend fun collect(collector: FlowCollector<Map<String, RecallState.Default>>) {
            flow.collect(FilterCollector(collector, presenter))
        }
    }

    private class FilterCollector(
        private val collector: FlowCollector<Map<String, RecallState.Default>>,
        private val presenter: RecallSectionPresenter,
    ) : FlowCollector<Map<String, RecallState.Default>> {
        /**
         * The check runs at emit time, so an id removed after the merge began is still filtered
         * out.
         */
        override suspend fun emit(value: Map<String, RecallState.Default>) {
            collector.emit(
                value.filter { presenter.interactors.containsKey(it.key) },
            )
        }
    }
}
