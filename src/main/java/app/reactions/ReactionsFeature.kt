/*
 * Decides from the tracker's remote values whether reactions, and video reactions, are turned on.
 */
package app.reactions

import app.analytics3.AnalyticsTracker
import app.analytics3.isEnabled
import app.devmenu.featuretoggles.Feature
import reactions.ExperimentOption

fun AnalyticsTracker.isVideoReactionsEnabled(): Boolean {
    // Video reactions need both their own feature flag and the reactions experiment to be enabled.
    return isEnabled(Feature.FEATURE_COMMUNITY_VIDEO_REACTIONS) && isReactionsEnabled()
}

fun AnalyticsTracker.isReactionsEnabled(): Boolean {
    return layoutOption() != ExperimentOption.DISABLED
}

private fun AnalyticsTracker.layoutOption(): ExperimentOption {
    // Any other value, including a missing key, maps to DISABLED.
    return when (source.value[Feature.FEATURE_COMMUNITY_REACTIONS.id]?.value) {
        "layout_option_a" -> ExperimentOption.OPTION_A
        "layout_option_b" -> ExperimentOption.OPTION_B
        else -> ExperimentOption.DISABLED
    }
}

/** isVideoReactionsEnabled as the player view model calls it. */
@JvmName("isVideoReactionsEnabledFor")
fun isVideoReactionsEnabled(featuresManager: AnalyticsTracker): Boolean = featuresManager.isVideoReactionsEnabled()
