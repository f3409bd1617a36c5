/*
 * Checks that FirebaseFeatureToggleProvider turns published Remote Config values into typed
 * toggles. The values go into the static instance's fetch handler before the provider is built.
 * `refresh` is called, the main looper is idled so posted work runs, and the first value of `flow`
 * is awaited. Keys without a flag prefix are dropped, and A/B tests also appear in `keys`.
 */
package app.devmenu.featuretoggles

import android.app.Application
import android.os.Looper
import app.dispatchers.ApiProvider
import app.remoteconfig.FirebaseRemoteConfigService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseFeatureToggleProviderTest {
    @Test
    fun remoteConfigFlagsAndAbTestsBecomeToggles() {
        FirebaseRemoteConfig.getInstance().fetchHandler.publish(
            mapOf(
                "feature_toggle_native_discover_screen" to "true",
                "pelmerel_ab_test_onboarding" to "variant_b",
                "android_buffer_seconds" to "2.5",
                "mobile_braze_events" to "[]",
            )
        )
        val remoteConfig = FirebaseRemoteConfigService()
        // The ApiProvider adds the IO dispatcher to whatever context it is given.
        val provider = FirebaseFeatureToggleProvider(remoteConfig, ApiProvider { CoroutineScope(Dispatchers.IO + it) })

        provider.refresh()
        // `clearAll` runs after `refresh` and before the read, yet the flags below are still
        // expected.
        remoteConfig.clearAll()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits at most 5000 ms for the first value, so a missing emission fails the test instead
        // of hanging.
        val flags = runBlocking { withTimeout(5_000) { provider.flow.first() } }

        // Only keys with a flag prefix are taken, each as the first type it reads as.
        assertEquals(
            mapOf(
                "feature_toggle_native_discover_screen" to true,
                "pelmerel_ab_test_onboarding" to "variant_b",
                "android_buffer_seconds" to 2.5,
            ),
            flags,
        )
        // Only the A/B test is listed, as its key and value joined by a dot.
        assertArrayEquals(arrayOf("pelmerel_ab_test_onboarding.variant_b"), provider.keys)
    }
}
