/*
 * Reports true whenever the feature overrides flow emits a non-empty value, and false when it
 * emits an empty one.
 */
package app.gating

import app.devmenu.featuretoggles.FeatureOverrides
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeatureToggleFlowProvider(private val featureToggleProvider: FeatureOverrides) : Requirement {
    override fun createFlow(): Flow<Boolean> {
        return featureToggleProvider.getFlow().map { it.isNotEmpty() }
    }
}
