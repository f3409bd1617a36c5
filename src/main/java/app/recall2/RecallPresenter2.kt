/*
 * Turns recall view events into changes to a shared item list and into side effects, and publishes
 * the first six items as state. emit sends every event through handleEvent. Card events are stored
 * on the list manager with the card's current position and go no further. All other events are
 * passed to the base class, where onSubscribe splits them by type into separate handlers. Loading
 * fills the list, dismissing removes a card and notifies the other components, and reset clears
 * the publisher and returns the router to its root.
 */
package app.recall2

import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.flow.collectInOrder
import app.flow.debounce
import app.homefeed2.EventListener
import app.homefeed2.RecallItemAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import recall.RecallAction
import recall.RecallEpisodeType
import recall.RecallEvent
import recall.RecallListState
import recall.RecallState
import app.recall.DefaultRecallSectionEventArguments
import app.recall.RecallSectionEvents
import viewevents.ViewEvent

class RecallPresenter2 (
    private val recallListManager: RecallListManager,
    private val recallRepository: RecallRemoteSource,
    private val homeFeedActionManager: EventListener,
    private val recallEventsPublisher: RecallEventsPublisher,
    private val recallSectionEventsPublisher: RecallSectionEvents,
    private val router: RecallRouter2,
) : RecallInteractor, StateInteractor<RecallListState, ViewEvent>(RecallListState.empty()) {

    private fun handleLoadEvents(
        events: Flow<RecallEvent.VisibleCardsChange>,
    ) = events.onEach { event ->
        /* no-op */
    }.collectInOrder()

    /**
     * Position of the key in the iteration order of the manager's current keys, or -1 if the key
     * is absent; for keys a, b, c, the key b gives 1.
     */
    private fun indexOfKey(key: String) = recallListManager.itemsFlow().value.keys.indexOf(key)
    private fun onItemSelected(
        events: Flow<RecallEvent.DismissCard>
    ) = events.onEach { event ->
        val index = indexOfKey(event.id)
        // The index is read before the removal, because after it the key is gone and indexOfKey
        // would give -1.
        recallListManager.remove(event.id)
        // The search covers only the last published state, which holds at most six items, and only
        // Default entries; if no card matches, playback, listener and section event are all
        // skipped.
        state.value.items
            .filterIsInstance<RecallState.Default>()
            .find { it.playerItem.id == event.id }

            ?.let { card ->
                recallRepository.togglePlayback(card.type, card.playerItem.id)
                homeFeedActionManager.addListener(
                    RecallItemAction.RemoveItem(card.playerItem.id)
                )
                // The section event carries the type's label and the position the card held before
                // it was removed.
                recallSectionEventsPublisher.publish(
                    DefaultRecallSectionEventArguments(
                        resourceId = card.playerItem.id,
                        resourceType = RecallEpisodeType.Companion.fromType(
                            card.type
                        ).label,
                        index = index
                    )
                )
            }
    }.collectInOrder()

    // Only the first six items of the list are shown.
    private fun listFlow() = recallListManager
        .itemsFlow()
        .map { items ->
            state.value.copy(
                items = items.values.toList().take(6)
            )
        }

    /**
     * The subscription's scope is handed to the manager so that loading runs within that scope.
     */
    private fun observeSectionItems(
        events: Flow<RecallEvent.LoadCards>,
        scope: CoroutineScope
    ) = events.onEach { targetEvent ->
        recallListManager.loadItems(targetEvent.items, scope)
    }.collectInOrder()
    private fun onRefresh(events: Flow<RecallEvent.Reset>) = events.onEach { event ->
        recallEventsPublisher.reset()
        // The router returns to its root only after the publisher has been reset.
        router.popToRoot()
    }.collectInOrder()
    // Card actions are stored together with the card's current position in the list.
    fun handleEvent(event: ViewEvent) {
        // Card events return early and never reach the base class's event flow, so the handlers in
        // onSubscribe never see them.
        if (event is RecallEvent.CardEvent) {
            // The three matched actions are stored with their index replaced by the card's current
            // position; any other action is stored unchanged.
            when(event.event) {
                is RecallAction.OpenChannelPage -> {
                    recallListManager.updateAction(
                        key = event.id,
                        action = event.event.copy(index = indexOfKey(event.id))
                    )
                }
                is RecallAction.OpenEpisodeDetails -> {
                    recallListManager.updateAction(
                        key = event.id,
                        action = event.event.copy(index = indexOfKey(event.id))
                    )
                }
                is RecallAction.TogglePlayback -> {
                    recallListManager.updateAction(
                        key = event.id,
                        action = event.event.copy(index = indexOfKey(event.id))
                    )
                }
                else -> {
                    recallListManager.updateAction(key = event.id, action = event.event)
                }
            }
            return
        }
        // Non-card events are forwarded to the base implementation, which feeds them into the flow
        // that onSubscribe filters.
        super.emit(event)
    }

    /**
     * Every emitted event is routed through handleEvent so that card events can be intercepted.
     */
    override fun emit(value: ViewEvent) {
        handleEvent(value)
    }

    override fun EventSubscription.onSubscribe() {
        jobs += observeSectionItems(
            eventsFlow
                .filterIsInstance<RecallEvent.LoadCards>(),
            scope
        )
        jobs += onItemSelected(
            eventsFlow
                .filterIsInstance<RecallEvent.DismissCard>()
        )
        // Reset and visibility events pass through debounce(250L) before their handlers run, while
        // load and dismiss events do not.
        jobs += onRefresh(
            eventsFlow
                .filterIsInstance<RecallEvent.Reset>()
                .debounce(250L)
        )
        jobs += handleLoadEvents(
            eventsFlow
                .filterIsInstance<RecallEvent.VisibleCardsChange>()
                .debounce(250L)
        )
        // listFlow is registered as a job and maps each change of the manager's items into a new
        // list state.
        addJob(
            block = { listFlow() }
        )
    }
    companion object {
        /**
         * The class name used as the log tag in onError.
         */
        private val TAG = RecallSectionContract::class.java.name
    }
    override suspend fun onError(coroutineScope: FlowCollector<RecallListState>, e: Throwable) {
        // Errors are only logged here, with their message and throwable; nothing is rethrown or
        // emitted.
        Logger.forest.tag(TAG).error(e.message, e)
    }
}
