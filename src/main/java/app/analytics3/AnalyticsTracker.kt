/*
 * Publishes feature values keyed by name as a state flow, alongside tags and a flush, and also
 * serves as an application initializer.
 */
package app.analytics3

import app.di.initializers.ApplicationInitializer
import kotlinx.coroutines.flow.StateFlow

interface AnalyticsTracker : ApplicationInitializer {
    val tags: Array<String>
    val source: StateFlow<Map<String, FeatureValue>>
    fun flush()
}
