/*
 * Forwards only ChatUiEvent.FollowButtonClicked values from an upstream Flow<Any>. collect wraps
 * the downstream collector, and emit checks each upstream value's type and silently drops every
 * other kind.
 */
package app.chat

import app.chat2.ChatUiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FifthTypeFilterFlow(private val upstream: Flow<Any>) {
    suspend fun collect(flowCollector: FlowCollector<Any>) {
        // Suspends until upstream completes, and exceptions from either side reach the caller.
        upstream.collect(FifthTypeFilterCollector(flowCollector))
    }

    private class FifthTypeFilterCollector(private val flowCollector: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is ChatUiEvent.FollowButtonClicked) {
                flowCollector.emit(value)
            }
        }
    }
}
