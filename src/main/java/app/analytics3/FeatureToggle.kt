/*
 * Reports whether a toggle is on in the tracker's current feature map.
 */
package app.analytics3

import app.devmenu.featuretoggles.Feature

fun AnalyticsTracker.isEnabled(featureToggle: Feature): Boolean {
    // Absent keys yield null, so missing toggles count as disabled.
    return (source.value[featureToggle.id])?.value == "true"
}
