/*
 * Collects an untyped flow through an ItemEventCollector wrapped around a PlayerAction.PageChanged
 * collector.
 */
package app.audioplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.player6.PlayerAction

class ItemEventFilter(
    private val flow: Flow<Any?>
) {
    suspend fun collectFlow(collector: FlowCollector<PlayerAction.PageChanged>) {
        // Suspends until the source flow completes or the caller is cancelled.
        flow.collect(
            ItemEventCollector(
                collector = collector
            )
        )
    }
}
