/*
 * Collects a flow of untyped values and hands only the PlayerAction.PageChanged ones on to a typed
 * collector.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.player6.PlayerAction

class ErrorEventFilter(
    private val flow: Flow<Any?>
) {
    suspend fun collectFlow(collector: FlowCollector<PlayerAction.PageChanged>) {
        // Suspends until the source flow completes or the caller is cancelled.
        flow.collect(
            ErrorEventCollector(
                collector = collector
            )
        )
    }
}
