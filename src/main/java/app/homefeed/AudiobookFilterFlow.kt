/*
 * Wraps an upstream FeedEvent flow and, on collect, forwards only OpenCollectionDetails events to
 * the caller's collector, dropping all others. The class offers its own collect rather than
 * implementing Flow.
 */
package app.homefeed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import homefeed.FeedEvent

class AudiobookFilterFlow(private val flow: Flow<FeedEvent>) {
    // Passes on only OpenCollectionDetails events.
    private class AudiobookFilterCollector(private val collector: FlowCollector<FeedEvent>) : FlowCollector<FeedEvent> {
        override suspend fun emit(value: FeedEvent) {
            if (value is FeedEvent.OpenCollectionDetails) collector.emit(value)
        }
    }

    suspend fun collect(collector: FlowCollector<FeedEvent>) {
        flow.collect(AudiobookFilterCollector(collector))
    }
}
