/*
 * Wraps an upstream flow so that every value passes through an ItemStateCollector before it
 * reaches the downstream collector.
 */
package app.homefeed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemStateFlow(
    private val upstream: Flow<Any?>,
    private val interactor: HomeFeedCardInteractor,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ItemStateCollector(collector, interactor))
    }
}
