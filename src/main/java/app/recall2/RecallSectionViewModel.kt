/*
 * Turns recall section events into list changes and screen state. Card events pass through
 * handleEvent, which attaches each card's list position before handing the action to
 * recallListManager. Other events go to the base emit, where the collectors set up in onSubscribe
 * handle loading, dismissing and see-more events in order. State comes from mapping the manager's
 * observed item map into RecallListState. indexOfKey reads the current key order, so it must be
 * called before a card is removed.
 */
package app.recall2

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import app.flow.collectInOrder
import app.flow.debounce
import app.homefeed2.EventListener
import app.homefeed2.RecallItemAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import logging.Logger
import recall.RecallAction
import recall.RecallEpisodeType
import recall.RecallEvent
import recall.RecallListState
import recall.RecallState
import app.recall.DefaultRecallSectionEventArguments
import app.recall.RecallSectionEvents
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription

class RecallSectionViewModel(
    private val recallListManager: RecallListManager,
    private val recallRepository: RecallRemoteSource,
    private val homeFeedActionManager: EventListener,
    private val eventsService: AnalyticsBridge,
    private val recallSectionEventsPublisher: RecallSectionEvents,
    private val router: PlayerController
) : StateInteractor<RecallListState, RecallEvent>(RecallListState.empty()), RecallSectionContract {

    companion object {
        private val logTag = RecallSectionContract::class.java.name
    }

    /**
     * Returns the id's position in the current key order of the observed map, or -1 when the id is
     * absent.
     */
    private fun indexOfKey(id: String): Int {
        return recallListManager.observeItems().value.keys.indexOf(id)
    }

    private fun collectItemSelections(flow: Flow<RecallEvent.DismissCard>) =
        collectInOrder(
            flow.onEach { dismiss ->
                // Position is taken before the card leaves the list
                val currentIndex = indexOfKey(dismiss.id)
                recallListManager.remove(dismiss.id)
                val currentState = state.value
                // The lookup reads state.value, not the manager's map. If no Default card has this
                // id, the repository, listener and publisher are skipped, but the removal above
                // has already happened.
                val playerItem =
                    currentState.items.filterIsInstance<RecallState.Default>()
                        .find { it.playerItem.id == dismiss.id }
                        ?: return@onEach

                recallRepository.markDismissed(playerItem.type, playerItem.playerItem.id)
                homeFeedActionManager.addListener(RecallItemAction.RemoveItem(playerItem.playerItem.id))
                // The index is the position captured before removal, so it is -1 if the id was
                // never in the list.
                recallSectionEventsPublisher.publish(
                    DefaultRecallSectionEventArguments(
                        episodeId = playerItem.playerItem.id,
                        type = RecallEpisodeType.from(playerItem.type).label,
                        index = currentIndex
                    )
                )
            }
        )

    /**
     * Each LoadCards event hands its items and the subscription scope to the manager, one event at
     * a time.
     */
    private fun collectSectionUpdates(flow: Flow<RecallEvent.LoadCards>, scope: CoroutineScope) =
        collectInOrder(flow.onEach { event -> recallListManager.load(event.items, scope) })

    private fun collectSeeMoreClicks(flow: Flow<RecallEvent.Reset>): Flow<*> {
        return collectInOrder(flow.onEach {
            // Reset events are tracked as a see-more click with no properties, then open the full
            // list. onSubscribe passes them through debounce(250L) first.
            eventsService.trackEvent(AnalyticsEvent.RECALL_SEE_MORE_CLICKED, mapOf())
            router.openRecallList()
        })
    }

    private fun buildRecallFlow(): Flow<RecallListState> {
        val mapFlow = recallListManager.observeItems()
        return RecallFlow(mapFlow, this)
    }

    fun handleEvent(event: RecallEvent) {
        when (event) {
            is RecallEvent.CardEvent -> {
                // Only these three action types get their index replaced. For keys [a, b, c], a
                // TogglePlayback on c gets index 2. Other actions pass through unchanged.
                val action = when (val cardAction = event.event) {
                    is RecallAction.OpenChannelPage -> cardAction.copy(index = indexOfKey(event.id))
                    is RecallAction.OpenEpisodeDetails -> cardAction.copy(index = indexOfKey(event.id))
                    is RecallAction.TogglePlayback -> cardAction.copy(index = indexOfKey(event.id))
                    else -> event.event
                }
                recallListManager.submitAction(event.id, action)
            }
            else -> super.emit(event)
        }
    }

    /**
     * Routing through handleEvent keeps card events out of eventsFlow. handleEvent calls
     * super.emit for everything else, so it does not loop back here.
     */
    override fun emit(value: RecallEvent) {
        handleEvent(value)
    }

    /**
     * The bare filterIsInstance() takes its type, LoadCards, from collectSectionUpdates'
     * parameter.
     */
    override fun EventSubscription.onSubscribe() {
        jobs.add(
            collectSectionUpdates(
                eventsFlow.filterIsInstance(),
                scope
            )
        )
        jobs.add(
            collectItemSelections(
                eventsFlow.filterIsInstance<RecallEvent.DismissCard>()
            )
        )
        jobs.add(
            collectSeeMoreClicks(
                eventsFlow.filterIsInstance<RecallEvent.Reset>().debounce(250L)
            )
        )
        addJob {
            buildRecallFlow()
        }
    }

    /**
     * Errors are only logged, under the RecallSectionContract class name. Nothing is emitted to
     * the collector.
     */
    override suspend fun onError(collector: FlowCollector<RecallListState>, e: Throwable) {
        Logger.tag(logTag).error(e.message, e)
    }

    private class RecallFlowCollector(
        private val collector: FlowCollector<RecallListState>,
        private val viewModel: RecallSectionViewModel
    ) : FlowCollector<Map<String, RecallState>> {
        /**
         * Each map emission copies the current state, keeping the first six values in map
         * iteration order. An eight-entry map shows its first six cards.
         */
        override suspend fun emit(value: Map<String, RecallState>) {
            // The section shows at most six cards
            collector.emit(
                viewModel.state.value.copy(items = value.values.toList().take(6))
            )
        }
    }

    private class RecallFlow(
        private val source: Flow<Map<String, RecallState>>,
        private val viewModel: RecallSectionViewModel
    ) : Flow<RecallListState> {
        /**
         * Each collect subscribes to the source again, wrapping the downstream collector.
         */
        override suspend fun collect(collector: FlowCollector<RecallListState>) {
            source.collect(RecallFlowCollector(collector, viewModel))
        }
    }
}
