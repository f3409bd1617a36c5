/*
 * Flow that collects its upstream through BooleanFilterCollector, so its collectors receive only
 * the true values.
 */
package app.devmenu.featuretoggles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFilterFlow(private val upstream: Flow<Boolean>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFilterCollector(collector))
    }
}
