package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * This is the outermost collector in collectInOrder, so it receives source values directly.
 */
class BufferedCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    // Values are not passed on to the wrapped collector.
    override suspend fun emit(value: T) {
    }
}
