/*
 * Turns the flag values emitted by a FeatureRegistry into a snapshot of FeatureToggle entries
 * keyed by Feature. refresh must be called first: it starts a collector on the registry's source
 * that replaces both the raw map and the toggle map on each emission, then marks the provider
 * loaded. Until then, getFeature returns the UNKNOWN default, getDefaults and getOverrides return
 * empty maps, and getFlow emits nothing.
 */
package app.devmenu.featuretoggles

import app.analytics3.FeatureRegistry
import app.analytics3.FeatureValue
import app.dispatchers.ApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import kotlin.time.TimeSource

class FeatureToggleProvider(
    private val featuresManager: FeatureRegistry,
    private val coroutineScopeProvider: ApiProvider,
) : FeatureOverrides {

    // Raw values from the features manager; null until the first resolution
    @Volatile
    private var resolvedFeatures: Map<String, FeatureValue>? = null
    @Volatile
    private var featureMap: Map<Feature, FeatureToggleEntity> = emptyMap()
    private var refreshJob: Job? = null

    private val loadedFlow = MutableStateFlow(false)
    private val clock = TimeSource.Monotonic
    /**
     * loadedFlow is a StateFlow, so it emits only when its value changes. Once it turns true, each
     * collector gets one map built from featureMap at that moment, and later refreshes push no new
     * maps.
     */
    override fun getFlow(): Flow<Map<Feature, FeatureToggleEntity>> {
        return loadedFlow
            .filter { it }
            .map { getDefaults() }
    }

    override fun refresh() {
        val start = clock.markNow()
        // Cancelling the previous collector leaves one job writing the maps, so repeated refresh
        // calls don't stack subscriptions.
        refreshJob?.cancel()
        refreshJob = featuresManager
            .source
            // skip the first emission
            .drop(1)
            .onEach { featureValues ->
                resolvedFeatures = featureValues
                // Only Flag entries survive, and they are re-keyed by the Flag's own Feature id.
                // If two flags share an id, associate keeps the last one.
                featureMap = featureValues
                    .filterValues { it is FeatureValue.Flag }
                    .asSequence()
                    .associate {
                        Pair(
                            (it.value as FeatureValue.Flag).id,
                            createToggle(
                                (it.value as FeatureValue.Flag).id,
                                (it.value as FeatureValue.Flag).enabled
                            )
                        )
                    }
                // Time is measured from the refresh call, so it includes the wait past the skipped
                // first emission.
                createLogger().info("Flag resolution took ${(clock.markNow() - start).inWholeMilliseconds}ms.")
                loadedFlow.value = true
            }.launchIn(coroutineScopeProvider.provide(Dispatchers.IO))

        featuresManager.flush()
    }

    override fun getFeature(id: Feature): FeatureToggleEntity {
        return getDefaults()[id] ?: FeatureToggleEntity.getDefault()
    }

    override fun getOverrides(): Map<String, Boolean> {
        if (resolvedFeatures == null) {
            createLogger().warn("Returning empty map because features haven't' been loaded yet.")
            return emptyMap()
        }

        return resolvedFeatures!!
            .filterValues { it is FeatureValue.Flag }
            .mapValues { (_, value) -> (value as FeatureValue.Flag).enabled }
    }

    override fun getDefaults(): Map<Feature, FeatureToggleEntity> {
        return featureMap
    }

    private fun createLogger() = Logger.tag("FeatureToggleProvider")

    private fun createToggle(id: Feature, enabled: Boolean): FeatureToggleEntity {
        return FeatureToggleEntity(id, enabled, isDefault = false)
    }
}
