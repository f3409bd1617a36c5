/*
 * Narrows an untyped flow collector to PlayerAction.ChangeQuality values; BookmarkEventFilter uses
 * it to collect its flow.
 */
package app.audioplayer

import kotlinx.coroutines.flow.FlowCollector
import app.player6.PlayerAction

/**
 * Passes on only the values that are [PlayerAction.ChangeQuality].
 */
class BookmarkEventCollector(
    private val collector: FlowCollector<PlayerAction.ChangeQuality>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null and any other value are dropped without error.
        if (value is PlayerAction.ChangeQuality) {
            collector.emit(value)
        }
    }
}
