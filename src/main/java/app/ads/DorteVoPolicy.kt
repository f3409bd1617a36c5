/*
 * Decides whether audio recommendations may play, requiring the user setting, a feature toggle and
 * connectivity together; each isPlaying call first runs the opt-out migration.
 */
package app.ads

import app.audio.limiter.NetworkMonitor
import ads2.AdsOptOutVersionCheck
import app.ads.settings.DorteVoSettingsRepository
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.dialog.PlayerStatus

class DorteVoPolicy(
    private val dorteVoSettingsRepo: DorteVoSettingsRepository,
    private val networkStateService: NetworkMonitor,
    private val featureToggleProvider: FeatureOverrides,
) : PlayerStatus {

    private fun isFeatureEnabled() = featureToggleProvider.getFeature(Feature.FEATURE_AUDIO_RECOMMENDATIONS).isEnabled

    // Re-enables recommendations for users on an earlier opt-out version, then records the current version
    private fun updateAdsOptOut() {
        val currentAdsOptOutState = dorteVoSettingsRepo.isEnabled()
        val shouldOptedOutUsers = dorteVoSettingsRepo.getOptOutVersion()
        // Only a user whose stored version passes isNotOptedOut and whose setting is off is
        // switched back on.
        if (AdsOptOutVersionCheck.isNotOptedOut(shouldOptedOutUsers) && !currentAdsOptOutState) {
            dorteVoSettingsRepo.setEnabled(true)
        }
        // Written on every call, even when nothing changed.
        dorteVoSettingsRepo.setOptOutVersion("ads_opt_out_V1")
    }

    override fun isPlaying(): Boolean {
        // Must precede the isEnabled read below, so a re-enabled setting counts on this same call.
        updateAdsOptOut()
        // Short-circuits left to right: toggle and network are checked only when the setting is
        // on.
        return dorteVoSettingsRepo.isEnabled() && isFeatureEnabled() && networkStateService.isConnected()
    }

    override fun isBuffering(): Boolean {
        return featureToggleProvider.getFeature(Feature.FEATURE_AUDIO_RECOMMENDATIONS_SKIP_QA_TIME).isEnabled
    }
}
