package app.audioplayer

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of the collected flow on to the downstream collector. */
internal class PlayerViewModelItemCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
