/*
 * Wraps a Boolean collector so that each true value is forwarded and each false value is dropped,
 * leaving downstream waiting for a true.
 */
package app.devmenu.featuretoggles

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFilterCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only true values are passed on
        if (value) {
            collector.emit(value)
        }
    }
}
