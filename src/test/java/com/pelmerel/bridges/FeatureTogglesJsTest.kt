package com.pelmerel.bridges

import app.buildhost.HostType
import app.devmenu.featuretoggles.FeatureTogglesRepository
import app.dispatchers.AppScope
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmerel.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import testing.AppStart
import testing.GatewayStandIn
import testing.apolloClientOn
import testing.askModule
import testing.idleUntil

/**
 * Remote config, A/B tests and feature toggles as JS reads them, on the app as Android starts it
 * (the manifest's MainApplication, its graph and its React Native packages), with the backend's
 * toggles from the gateway stand-in and a Remote Config template published before the start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class FeatureTogglesJsTest {
    private fun start(remoteConfig: Map<String, String>): ReactContext {
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        // A new process's Remote Config: earlier tests published to the stand-in's static instance.
        ReflectionHelpers.setStaticField(FirebaseRemoteConfig::class.java, "instance", null)
        FirebaseRemoteConfig.getInstance().fetchHandler.publish(remoteConfig)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        return app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }.currentReactContext!!
    }

    private fun readUntil(module: Any, method: String, key: String): Map<String, Any?> {
        var read = emptyMap<String, Any?>()
        idleUntil { read = (askModule(module, method).value as ReadableMap).toHashMap(); key in read }
        return read
    }

    /** Job 75: JS reads a Remote Config value, and the variations it reports hold the A/B tests of Remote Config and of the backend. */
    @Test
    fun jsReadsRemoteConfigValuesAndVariations() {
        val module = start(mapOf("pelmerel_ab_test_onboarding" to "variant_b", "mobile_braze_session_timeout" to "30"))
            .getNativeModule("RNRemoteConfig")!!
        assertEquals("30", askModule(module, "configValueAsString", "mobile_braze_session_timeout").value)

        val variations = readUntil(module, "fetchVariations", "pelmerel_ab_test_onboarding")
        assertEquals(listOf("variant_b", "layout_option_a"), listOf(variations["pelmerel_ab_test_onboarding"], variations["reactions_layout"]))
    }

    /** Job 76: the toggles, resolved once the backend's and Remote Config's have loaded, are what JS reads. */
    @Test
    fun jsReadsTheResolvedToggles() {
        val module = start(mapOf("feature_toggle_native_discover_screen" to "true")).getNativeModule("RNFeatureToggleService")!!

        val toggles = readUntil(module, "getFeatureToggles", "feature_toggle_native_discover_screen")
        assertEquals(true, toggles["feature_toggle_native_discover_screen"])
    }

    /** Job 76: a backend answer whose features are no map still resolves the backend's toggles, as none. */
    @Test
    fun anAnswerWithoutAFeatureMapResolvesNoBackendToggles() {
        val server = MockWebServer().apply {
            enqueue(MockResponse().setBody("""{"data":{"featureToggles":{"version":3,"features":[],"experiments":[]}}}"""))
        }
        val scope = CoroutineScope(Dispatchers.IO)
        val backend = FeatureTogglesRepository(apolloClientOn(server), AppScope(scope, scope, scope, scope, scope))
        backend.refresh()
        assertEquals(emptyMap<String, Any>(), runBlocking { withTimeout(4_000) { backend.getFlow().first() } })
        server.shutdown()
    }
}
