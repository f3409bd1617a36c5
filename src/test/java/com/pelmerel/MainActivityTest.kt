package com.pelmerel

import android.os.Looper
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import app.di.MainActivityInjector
import app.di.MainActivityMembers
import app.diagnostics.Callback2
import hilttesting.TestGraphApplication
import app.dispatchers.AppDispatchers
import app.dispatchers.ScopeFactory
import app.navigation.ReactFragment
import app.tracing.TraceLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Legacy React Native start: MainActivity waits for the feature toggles, then shows the React
 * status screen (StatusFragment) that boots the JS app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.App::class)
class MainActivityTest {
    /** Hands MainActivity its members through MainActivityMembers, as the app's activity component does. */
    class App : TestGraphApplication() {
        val toggles = MutableSharedFlow<Map<Feature, FeatureToggle>>(replay = 1)
        val calls = mutableListOf<String>()
        override val entryPoints = listOf(MainActivityInjector::class.java)

        override fun answer(method: String, argument: Any?): Any? {
            val activity = argument as MainActivity
            val onMain = Dispatchers.Main
            MainActivityMembers.injectAppScope(activity, ScopeFactory.createScopes(AppDispatchers(onMain, onMain, onMain, onMain, onMain)))
            MainActivityMembers.injectFeatureToggleProvider(activity, object : FeatureOverrides {
                override fun getFlow() = toggles
                override fun refresh() {}
                override fun getFeature(feature: Feature) = FeatureToggle(feature, false)
                override fun getOverrides() = emptyMap<String, Boolean>()
                override fun getDefaults() = emptyMap<Feature, FeatureToggle>()
            })
            MainActivityMembers.injectProcessExitReasonTracker(activity, Callback2 { calls += "exitReasons" })
            MainActivityMembers.injectStartUpTracer(activity, object : TraceLifecycle {
                override fun onStart() { calls += "trace" }
                override fun onStop() {}
            })
            return null
        }
    }

    @Test
    fun showsTheStatusScreenOnceTheFeatureTogglesAreIn() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.content))

        app.toggles.tryEmit(mapOf(Feature.FEATURE_NATIVE_AUTHENTICATION to FeatureToggle(Feature.FEATURE_NATIVE_AUTHENTICATION, true)))
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.findFragmentById(R.id.content) as ReactFragment
        assertEquals("Initialization", screen.getTitle())
        assertEquals(listOf("exitReasons", "trace"), app.calls)
    }
}
