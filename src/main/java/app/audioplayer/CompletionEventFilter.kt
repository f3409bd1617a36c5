/*
 * Collects a flow of untyped values and hands only the PlayerAction.Play ones on to a typed
 * collector.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.player6.PlayerAction

class CompletionEventFilter(
    private val flow: Flow<Any?>
) {
    suspend fun collectFlow(collector: FlowCollector<PlayerAction.Play>) {
        // Suspends until the source flow completes or the caller is cancelled.
        flow.collect(
            CompletionEventCollector(
                collector = collector
            )
        )
    }
}
