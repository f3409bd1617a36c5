/*
 * Keeps a map from toggle id to enabled state, seeded from FeatureDefaults entries marked as local
 * overrides, and republishes it through a read-only Flow each time onFeaturesUpdated replaces the
 * map.
 */
package app.devmenu.featuretoggles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FeatureToggleStore : FeatureStore, FeatureMapListener {

    private var toggles = loadDefaultToggles()
    private val toggleNames = emptyArray<String>()

    /**
     * Declared after toggles because its initial value reads toggles; swapping the two would read
     * toggles before it is assigned.
     */
    private val togglesFlow = MutableStateFlow(getToggles())

    /**
     * Do not expose the 'very' mutable StateFlow.
     */
    private val flow: Flow<Map<String, Boolean>> = togglesFlow

    private fun loadDefaultToggles() = FeatureDefaults.defaults
        .filter { (_, toggle) -> toggle.isLocalOverride }
        .map { it.key.id to it.value.isEnabled }
        .toMap()

    override fun getKeys() = toggleNames

    override fun getFlow() = flow

    /**
     * Nothing to reload, because the map changes only through onFeaturesUpdated.
     */
    override fun refresh() = Unit

    override fun onFeaturesUpdated(toggles: Map<String, Boolean>) {
        this.toggles = toggles
        togglesFlow.value = getToggles()
    }

    fun getToggles(): Map<String, Boolean> = toggles
}
