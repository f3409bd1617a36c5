/*
 * Builds a SingularService and hands it back typed only as AnalyticsTracker.
 */
package app.analytics.di

import app.analytics3.AnalyticsTracker as FeaturesManager

object SingularServiceFactory {
    fun createService(featuresManager: FeaturesManager): AnalyticsTracker {
        return SingularService(featuresManager)
    }
}
