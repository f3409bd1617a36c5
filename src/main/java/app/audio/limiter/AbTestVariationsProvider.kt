/*
 * Builds the map of A/B variation values from the tracker's current feature flags and hands it to
 * a callback. fetchVariations reduces each flag to its inner value. appendFeatureFlags then sets
 * the native start-up entry from the dismiss state and runs each transform over the map.
 */
package app.audio.limiter

import app.analytics3.AnalyticsTracker
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureMapTransform
import app.devmenu.featuretoggles.FirstDayVariationOverride
import app.ui.state.DismissState
import logging.Logger

class AbTestVariationsProvider(
    private val featuresManager: AnalyticsTracker,
    userProfileServiceWrapper: SessionRepository,
    private val nativeStartupFlag: DismissState
) {
    /**
     * Transforms run in list order; each sees the map with earlier output merged in, and its
     * returned entries overwrite matching keys.
     */
    private val featureProviders: List<FeatureMapTransform> = listOf(
        FirstDayVariationOverride(userProfileServiceWrapper)
    )

    private fun logger(): Logger.Tree = Logger.forest.tag("ABTestingService")

    private fun appendFeatureFlags(map: Map<String, String>): MutableMap<String, String> {
        val featureMap: MutableMap<String, String> = map.toMutableMap()

        // Overwrites any source value for this id with "true" or "false".
        featureMap[Feature.FEATURE_NATIVE_APP_START_UP.id] = nativeStartupFlag.isDismissed().toString()

        featureProviders.forEach { provider ->
            featureMap.putAll(provider.transform(featureMap))
        }

        return featureMap
    }

    fun fetchVariations(callback: (variations: Map<String, String>) -> Unit) {
        logger().info("Fetching variations")

        // Reads the source's current value once, so flags that change later are not reflected in
        // this call.
        val featureMap: Map<String, String> = featuresManager.source.value.mapValues { featureFlag ->
            featureFlag.value.value
        }

        // The callback runs once, on the calling thread, before fetchVariations returns.
        appendFeatureFlags(featureMap).also {
            callback.invoke(it)
        }
    }
}
