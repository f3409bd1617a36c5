package features

import app.analytics3.AnalyticsTracker
import app.devmenu.featuretoggles.Feature

/** Whether [feature] is on in the features manager, as the library views ask it. */
fun AnalyticsTracker.isEnabled(feature: Feature): Boolean = app.analytics3.isEnabled(this, feature)
