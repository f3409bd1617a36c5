/*
 * Handles a CloseEvent by emitting, in order, every value that the interactor's playSelectedCard
 * sends into a fresh cold flow.
 */
package app.homefeed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import homefeed.FeedEvent

class RetryMapper(
    private val interactor: HomeFeedCardInteractor,
) {
    suspend fun invokeTyped(collector: FlowCollector<Any?>, it: FeedEvent.CloseEvent) {
        val flow = flow<Any?> {
            interactor.playSelectedCard(this)
        }
        collector.emitAll(flow)
    }
}
