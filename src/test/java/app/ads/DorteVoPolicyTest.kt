/*
 * Checks DorteVoPolicy's decisions using in-memory settings, a toggle set built per call and a
 * real connectivity monitor under Robolectric. The cases are a listener with an empty opt-out
 * version, one already at the current version, a listener who allows recommendations with and
 * without the feature, and the skip-QA-time toggle's effect on isBuffering.
 */
package app.ads

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ads.settings.DorteVoSettingsRepository
import app.audio.limiter.ConnectivityMonitor
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import app.dispatchers.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorteVoPolicyTest {
    /**
     * Backed by two mutable fields, so the test can read back whatever the policy writes.
     */
    private class Settings(var on: Boolean, var version: String) : DorteVoSettingsRepository {
        override fun isEnabled() = on
        override fun setEnabled(enabled: Boolean) { on = enabled }
        override fun getOptOutVersion() = version
        override fun setOptOutVersion(version: String) { this.version = version }
    }

    /**
     * getFeature reports on exactly for the features passed in. The flow, overrides and defaults
     * are all empty, so only getFeature carries state.
     */
    private fun toggles(vararg on: Feature) = object : FeatureOverrides {
        override fun getFlow() = emptyFlow<Map<Feature, FeatureToggle>>()
        override fun refresh() {}
        override fun getFeature(feature: Feature) = FeatureToggle(feature, feature in on)
        override fun getOverrides() = emptyMap<String, Boolean>()
        override fun getDefaults() = emptyMap<Feature, FeatureToggle>()
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Unconfined starts launched coroutines in the calling thread, up to their first suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The same scope fills all five AppScope slots.
     */
    private val network = ConnectivityMonitor(context, AppScope(scope, scope, scope, scope, scope))

    // Recommendations play only when the listener allows them, the feature is on and the device is
    // online; a listener who opted out before the current opt-out campaign is asked again once.
    @Test
    fun recommendationsFollowOptOutToggleAndNetwork() {
        // The listener is disabled and the opt-out version is empty. Calling isPlaying rewrites
        // both fields, to enabled and ads_opt_out_V1, as the next two asserts check.
        val before = Settings(on = false, version = "")
        DorteVoPolicy(before, network, toggles(Feature.FEATURE_AUDIO_RECOMMENDATIONS)).isPlaying()
        assertTrue(before.on)
        assertEquals("ads_opt_out_V1", before.version)

        // The listener is already at ads_opt_out_V1, so the opt-out stands and isPlaying returns
        // false without enabling.
        val optedOut = Settings(on = false, version = "ads_opt_out_V1")
        assertFalse(DorteVoPolicy(optedOut, network, toggles(Feature.FEATURE_AUDIO_RECOMMENDATIONS)).isPlaying())
        assertFalse(optedOut.on)

        val allowed = Settings(on = true, version = "ads_opt_out_V1")
        // With no toggle on, the answer is false even though the listener allows recommendations.
        assertFalse(DorteVoPolicy(allowed, network, toggles()).isPlaying())
        // With the toggle on, the result follows network.isConnected(), so the assert holds
        // whether the test machine is online or offline.
        assertEquals(network.isConnected(), DorteVoPolicy(allowed, network, toggles(Feature.FEATURE_AUDIO_RECOMMENDATIONS)).isPlaying())
        // Here only the skip-QA-time toggle is on, and isBuffering still reports true.
        assertTrue(DorteVoPolicy(allowed, network, toggles(Feature.FEATURE_AUDIO_RECOMMENDATIONS_SKIP_QA_TIME)).isBuffering())
    }
}
