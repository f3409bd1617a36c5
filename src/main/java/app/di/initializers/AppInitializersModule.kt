/*
 * Builds the AppInitializers set from four analytics and promotion collaborators, then wraps it in
 * a ChainedInitializer that is exposed as StartupInitializer.
 */
package app.di.initializers

import app.analytics3.AnalyticsListener
import app.analytics3.AnalyticsTracker
import app.promotions.PromotionalOffersProvider
import com.pelmerel.app.core.events.AnalyticsEventSink

object AppInitializersModule {

    fun provideInitializers(
        offersManager: PromotionalOffersProvider,
        featuresManager: AnalyticsTracker,
        enabledFeaturesEventsPublisher: AnalyticsListener,
        eventSender: AnalyticsEventSink,
    ): AppInitializers {
        // The arguments pass straight through in parameter order.
        return AppInitializers(
            offersManager,
            featuresManager,
            enabledFeaturesEventsPublisher,
            eventSender
        )
    }

    fun provideChainedInitializer(
        initializers: AppInitializers,
    ): StartupInitializer {
        // Every call wraps the given set in a new chain.
        return ChainedInitializer(initializers)
    }
}
