/*
 * Turns each incoming signal, whatever its value, into the repository's toggle map as read at that
 * moment.
 */
package app.devmenu.featuretoggles

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleMapCollector(
    private val collector: FlowCollector<Map<String, Any>>,
    private val repo: FeatureTogglesRepository
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(repo.getToggles())
    }
}
