/*
 * Handles a RetryEvent by refetching cards for the resources of the current state's items. It
 * emits everything the repository flow produces, with each value mapped by ProgressFlow against
 * that same state snapshot.
 */
package app.homefeed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import homefeed.FeedEvent
import homefeed.HomeFeedCardState

class ItemsLoader(
    private val interactor: HomeFeedCardInteractor,
) {
    suspend fun invokeTyped(collector: FlowCollector<Any?>, it: FeedEvent.RetryEvent) {
        val previousState = interactor.stateFlow.value as HomeFeedCardState
        val feedItems = previousState.card.content.items
        val resources = feedItems.map { it.resource }
        val flow = interactor.feedRepository.fetchCards(resources)
        collector.emitAll(ProgressFlow(flow, previousState))
    }
}
