/*
 * Flow of toggle maps driven by a Boolean upstream: each upstream value makes ToggleMapCollector
 * emit the repository's current map, read afresh each time.
 */
package app.devmenu.featuretoggles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleMapFlow (
    private val upstream: Flow<Boolean>,
    private val repo: FeatureTogglesRepository
): Flow<Map<String, Any>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Any>>) {
        upstream.collect(
            ToggleMapCollector(
                collector = collector,
                repo = repo
            )
        )
    }
}
