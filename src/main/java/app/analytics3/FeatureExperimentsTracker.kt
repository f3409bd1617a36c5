/*
 * Reports enabled experiments to analytics. After initialize, each non-empty emission from the
 * cached feature source sends one ENABLED_FEATURES event holding the experiment tags plus every
 * feature key and value read from the cache at that moment.
 */
package app.analytics3

import android.app.Application
import app.dispatchers.ApiProvider
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FeatureExperimentsTracker(
    private val eventsService: AnalyticsBridge,
    featuresManager: AnalyticsTracker,
    private val scopeProvider: ApiProvider,
) : AnalyticsListener {
    private val featureState = CachedFeatures(featuresManager)

    override fun initialize(application: Application) {
        scopeProvider.provide(Dispatchers.Main).launch {
            // Empty emissions are skipped, so no event goes out before features exist; collect()
            // keeps consuming until the flow ends.
            featureState.source.filter { it.isNotEmpty() }.onEach {
                sendExperiments(featureState.featureMap, featureState.tags)
            }.collect()
        }
    }

    private fun sendExperiments(featureList: Map<String, Any?>, tags: Array<String>) {
        val props = mapOf("experiments" to tags)
        // Feature entries are added after the tags, so a feature keyed "experiments" replaces the
        // tag array in the event.
        val finalProps = props.plus(featureList.map { it.key to it.value })
        eventsService.trackEvent(AnalyticsEvent.ENABLED_FEATURES, finalProps)
    }
}
