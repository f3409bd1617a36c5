package app.audioplayer

import kotlinx.coroutines.flow.FlowCollector
import app.player6.PlayerAction

/**
 * Passes on only the values that are [PlayerAction.Replay].
 */
class ProgressEventCollector(
    private val collector: FlowCollector<PlayerAction.Replay>
) : FlowCollector<Any?> {

    /**
     * Values of any other type, including null, are dropped without being forwarded.
     */
    override suspend fun emit(value: Any?) {
        if (value is PlayerAction.Replay) {
            collector.emit(value)
        }
    }
}
