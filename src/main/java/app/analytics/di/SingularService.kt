/*
 * Wraps the Singular SDK behind the AnalyticsTracker interface and gates it with a feature toggle.
 * start must run first. It starts the SDK and sets the initialized flag only when the toggle is
 * on. Until then, trackEvent and stop return without touching the SDK. trackEvent sets the SDK
 * user id, and stop unsets it.
 */
package app.analytics.di

import android.content.Context
import app.analytics3.AnalyticsTracker as FeaturesManager
import app.analytics3.isEnabled
import app.devmenu.featuretoggles.Feature
import logging.Logger
import singular.SingularConfig
import singular.SingularSdk

class SingularService(
    private val featuresManager: FeaturesManager,
) : AnalyticsTracker {

    private val config = SingularConfig(
        "YOUR_SINGULAR_API_KEY",
        "YOUR_SINGULAR_SECRET",
    )
    /**
     * Only start sets this, and stop does not clear it, so trackEvent keeps setting the user id
     * after stop.
     */
    private var initialized = false

    override fun trackEvent(id: String) {
        if (!initialized) return
        SingularSdk.setUserId(id)
        Logger.forest.tag("SingularService").info("Singular SDK userId set")
    }

    override fun start(context: Context) {
        if (featuresManager.isEnabled(Feature.FEATURE_SINGULAR_INTEGRATION)) {
            SingularSdk.start(context, config)
            initialized = true
            Logger.forest.tag("SingularService").info("Singular SDK initialized")
        }
    }

    override fun stop() {
        if (!initialized) return
        SingularSdk.unsetUserId()
        Logger.forest.tag("SingularService").info("Singular SDK userId unset")
    }
}
