/*
 * Keeps the home feed's content-card state in step with the manager's card stream and routes feed
 * events to that manager. On subscription, the card stream is mapped into state. The shared event
 * flow is split by type into three ordered pipelines: page events trigger click handling inside an
 * activity, content events record impressions, and card events dismiss cards. On error, a copy of
 * the current state is emitted and the error is logged.
 */
package app.library

import app.billing.sync.ContentCard
import app.billing.sync.ContentCardsManager
import app.billing.sync.DeeplinkClickHandler
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.flow.ActivityHolder
import app.flow.collectInOrder
import app.graphql.schema.FeedEvent
import home.feed.HomeFeedContentCardsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger

internal class HomeFeedCardsInteractor(
    private val manager: ContentCardsManager,
    private val activityProvider: ActivityHolder
) :
    StateInteractor<HomeFeedContentCardsState, Any>(HomeFeedContentCardsState.EMPTY), LibraryContract {

    override fun EventSubscription.onSubscribe() {
        stateSource { discoverFlow() }
        // Each filterIsInstance call takes its type argument from the parameter type of the method
        // it is passed to, so each event reaches only the pipeline for its own subclass.
        jobs.add(
            activityEventFlow(eventsFlow.filterIsInstance())
        )
        jobs.add(
            managerEventFlow(eventsFlow.filterIsInstance())
        )
        jobs.add(
            dismissEventFlow(eventsFlow.filterIsInstance())
        )
    }

    override suspend fun onError(collector: FlowCollector<HomeFeedContentCardsState>, error: Throwable) {
        // Emits a copy of the current state, so the cards are left as they were before the error
        // is logged.
        collector.emit(state.value.copy())
        Logger.forest.tag("HomeFeedContentCardsInteractor")
            .error(error.message, error)
    }

    /**
     * Triggers an action from a [FeedEvent.PageEvent]
     */
    private fun activityEventFlow(events: Flow<FeedEvent.PageEvent>) = events.onEach {
        // The click handler is built from the receiver that withActivity supplies to this block.
        activityProvider.withActivity {
            manager.handleClick(it.card, DeeplinkClickHandler(this))
        }
    }.collectInOrder()

    /**
     * Invokes [ContentCardsManager.trackImpression] for the event's card
     */
    private fun managerEventFlow(events: Flow<FeedEvent.ContentEvent>) = events.onEach {
        manager.trackImpression(it.card)
    }.collectInOrder()

    /**
     * Maps [ContentCard]s into a [HomeFeedContentCardsState] __without__ filtering based on visibility status, and
     * updates the state.
     */
    private fun discoverFlow() =
        manager.cardsFlow()
            .map { cardsMap ->
                // we only want _textual_ content cards that have _version 2_ in the _discover section_.
                cardsMap[ContentCard.CardLocation.DISCOVER]
                    ?.filterIsInstance<ContentCard.TextualCard>()
                    ?.filter { it.version == ContentCard.CardVersion.VERSION_2 }
            }
            .map {
                // A missing DISCOVER entry (null) and a list with no matching cards both yield an
                // empty card list, and copy keeps the other state fields.
                if (it.isNullOrEmpty()) {
                    state.value.copy(
                        contentCards = emptyList()
                    )
                } else {
                    state.value.copy(
                        contentCards = it
                    )
                }
            }

    /**
     * Dismisses the [ContentCard] on [FeedEvent.CardEvent]s
     */
    private fun dismissEventFlow(events: Flow<FeedEvent.CardEvent>) = events.onEach {
        manager.dismiss(it.card)
    }.collectInOrder()

    companion object
}
