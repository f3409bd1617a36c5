/*
 * Forwards each emitted value unchanged to the wrapped collector, in arrival order.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class OrderedCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
