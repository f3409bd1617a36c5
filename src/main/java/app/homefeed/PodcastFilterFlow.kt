/*
 * Wraps an upstream FeedEvent flow and, on collect, passes only OpenCategoryPage values on to the
 * caller's collector. Any other event is ignored, and a fresh filtering collector is created on
 * each call.
 */
package app.homefeed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import homefeed.FeedEvent

class PodcastFilterFlow(private val flow: Flow<FeedEvent>) {
    // Passes on only OpenCategoryPage events.
    private class PodcastFilterCollector(private val collector: FlowCollector<FeedEvent>) : FlowCollector<FeedEvent> {
        override suspend fun emit(value: FeedEvent) {
            if (value is FeedEvent.OpenCategoryPage) collector.emit(value)
        }
    }

    suspend fun collect(collector: FlowCollector<FeedEvent>) {
        flow.collect(PodcastFilterCollector(collector))
    }
}
