/*
 * Wraps an upstream flow so that every value passes through an ActionCollector before it reaches
 * the downstream collector.
 */
package app.homefeed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlow(
    private val upstream: Flow<Any?>,
    private val interactor: HomeFeedCardInteractor,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ActionCollector(collector, interactor))
    }
}
