package rw

import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import kotlinx.coroutines.flow.flowOf

/** The feature toggles with native authentication on, as the start-up tests hand them to DefaultStartInteractor. */
object NativeAuthenticationOn : FeatureOverrides {
    private val map = mapOf(Feature.FEATURE_NATIVE_AUTHENTICATION to FeatureToggle(Feature.FEATURE_NATIVE_AUTHENTICATION, true))
    override fun getFlow() = flowOf(map)
    override fun refresh() {}
    override fun getFeature(feature: Feature) = map.getValue(feature)
    override fun getOverrides() = emptyMap<String, Boolean>()
    override fun getDefaults() = map
}
