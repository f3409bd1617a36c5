package app.audioplayer

import kotlinx.coroutines.flow.FlowCollector
import app.player6.PlayerAction

/**
 * Passes on only the values that are [PlayerAction.PageChanged].
 */
class ErrorEventCollector(
    private val collector: FlowCollector<PlayerAction.PageChanged>
) : FlowCollector<Any?> {

    /**
     * Values of any other type, including null, are dropped without being forwarded.
     */
    override suspend fun emit(value: Any?) {
        if (value is PlayerAction.PageChanged) {
            collector.emit(value)
        }
    }
}
