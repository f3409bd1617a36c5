/*
 * Wraps an upstream FeedEvent flow and, on collect, forwards only DismissEvent values to the
 * caller's collector, discarding every other event. Collect suspends for as long as the upstream
 * collection runs.
 */
package app.homefeed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import homefeed.FeedEvent

class EpisodeFilterFlow(private val flow: Flow<FeedEvent>) {
    // Passes on only DismissEvent events.
    private class EpisodeFilterCollector(private val collector: FlowCollector<FeedEvent>) : FlowCollector<FeedEvent> {
        override suspend fun emit(value: FeedEvent) {
            if (value is FeedEvent.DismissEvent) collector.emit(value)
        }
    }

    suspend fun collect(collector: FlowCollector<FeedEvent>) {
        flow.collect(EpisodeFilterCollector(collector))
    }
}
