/*
 * Wraps an upstream flow so that every value passes through a ProgressCollector built over the
 * given card state snapshot.
 */
package app.homefeed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import homefeed.HomeFeedCardState

class ProgressFlow(
    private val upstream: Flow<Any?>,
    private val state: HomeFeedCardState,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ProgressCollector(collector, state))
    }
}
