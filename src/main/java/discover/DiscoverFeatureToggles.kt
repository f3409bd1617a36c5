package discover

import app.analytics3.AnalyticsTracker
import app.analytics3.isEnabled
import app.devmenu.featuretoggles.Feature

/**
 * The Discover feed's feature toggles as its native cards read them: the new cards (their trending stickers) follow
 * the discover screen sticker toggle of the features manager, as RNHomeFeedCardView reads it.
 */
class DiscoverFeatureToggles(private val featuresManager: AnalyticsTracker) {
    fun isNewCardsEnabled(): Boolean = isEnabled(featuresManager, Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER)
}
