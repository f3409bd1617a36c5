package app.analytics3

import app.devmenu.featuretoggles.Feature

/** Whether [featureToggle] is on in the features manager. */
fun isEnabled(featuresManager: AnalyticsTracker, featureToggle: Feature): Boolean = featuresManager.isEnabled(featureToggle)
