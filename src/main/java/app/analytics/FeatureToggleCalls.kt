package app.analytics

import app.analytics3.AnalyticsTracker
import app.devmenu.featuretoggles.Feature
import app.analytics3.isEnabled as isFeatureEnabled

/** Whether [featureToggle] is on in the features manager (the player view model's import). */
fun isEnabled(featuresManager: AnalyticsTracker, featureToggle: Feature): Boolean = featuresManager.isFeatureEnabled(featureToggle)
