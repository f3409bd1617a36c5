/*
 * Wraps another AnalyticsTracker, passing tags, initialize, source and flush straight through to
 * it. It adds featureMap, a plain map of each feature's unwrapped value. featureMap reuses its
 * last result until the hash of the source map's current value changes; then it rebuilds the map
 * and keeps a copy.
 */
package app.analytics3

import android.app.Application
import kotlinx.coroutines.flow.StateFlow

internal class CachedFeatures(
    private val featuresManager: AnalyticsTracker,
) : AnalyticsTracker {
    /**
     * Starts at 0, which is also the hash of an empty map, so an empty source returns the empty
     * cache without a rebuild.
     */
    private var cachedHash = 0
    private val cachedFeatures = mutableMapOf<String, Any?>()

    // Rebuilt only when the hash of the source map changes.
    val featureMap: Map<String, Any?>
        get() {
            val newHash = featuresManager.source.value.hashCode()
            return if (newHash != cachedHash) {
                featuresManager.source.value
                    .mapValues { it.value.value }
                    .also {
                        cachedFeatures.clear()
                        cachedFeatures.putAll(it)
                        cachedHash = newHash
                    }
            } else {
                cachedFeatures
            }
        }

    override val tags: Array<String>
        get() = featuresManager.tags

    override fun initialize(application: Application) {
        featuresManager.initialize(application)
    }

    override val source: StateFlow<Map<String, FeatureValue>>
        get() = featuresManager.source

    override fun flush() {
        featuresManager.flush()
    }
}
