/*
 * Fans FollowingStatus updates out to subscribers filtered by source. process emits items in order
 * into a shared flow created with no replay or extra buffer. emit therefore waits until current
 * subscribers take each item, and items sent while nobody collects are lost. load wraps that flow
 * so each collector sees only items whose source it asked for.
 */
package app.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SearchRequestProcessor : TaskRunner {
    private val requests = MutableSharedFlow<FollowingStatus>()

    override fun load(vararg source: SourceType): Flow<FollowingStatus> =
        SourceFilteredFlow(requests, source)

    override suspend fun process(items: Array<FollowingStatus>) {
        for (item in items) {
            requests.emit(item)
        }
    }

    private class SourceFilteredFlow(
        private val upstream: Flow<FollowingStatus>,
        private val sources: Array<out SourceType>
    ) : Flow<FollowingStatus> {
        override suspend fun collect(collector: FlowCollector<FollowingStatus>) {
            upstream.collect(SourceFilteringCollector(collector, sources))
        }

        private class SourceFilteringCollector(
            private val downstream: FlowCollector<FollowingStatus>,
            private val sources: Array<out SourceType>
        ) : FlowCollector<FollowingStatus> {
            override suspend fun emit(value: FollowingStatus) {
                // An empty sources array lets nothing through; a matching item is forwarded in the
                // collector's coroutine.
                if (sources.contains(value.source)) {
                    downstream.emit(value)
                }
            }
        }
    }
}
