package analytics

import app.analytics3.AnalyticsTracker
import app.devmenu.featuretoggles.Feature
import app.analytics3.isEnabled as isFeatureEnabled

/** Whether [feature] is on in the features manager. */
fun isEnabled(featuresManager: AnalyticsTracker, feature: Feature): Boolean = featuresManager.isFeatureEnabled(feature)
