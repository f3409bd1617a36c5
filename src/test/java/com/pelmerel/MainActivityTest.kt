package com.pelmerel

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import app.di.MainActivityInjector
import app.di.MainActivityMembers
import app.diagnostics.Callback2
import app.dispatchers.AppDispatchers
import app.dispatchers.ScopeFactory
import app.navigation.ReactFragment
import app.tracing.TraceLifecycle
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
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
    /**
     * Hands MainActivity its members through MainActivityMembers, as the activity component of
     * the app's graph does (DaggerAppComponent is not in the build yet).
     */
    class App : Application(), ReactApplication, GeneratedComponentManager<Any> {
        val toggles = MutableSharedFlow<Map<Feature, FeatureToggle>>(replay = 1)
        val calls = mutableListOf<String>()

        override val reactNativeHost: ReactNativeHost = object : DefaultReactNativeHost(this) {
            override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage())
            override fun getUseDeveloperSupport() = false
        }
        override val reactHost: ReactHost get() = DefaultReactHost.getDefaultReactHost(this, reactNativeHost)

        private fun inject(activity: MainActivity) {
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
        }

        private val activityComponents = object : ActivityComponentBuilder {
            lateinit var activity: Activity
            override fun activity(activity: Activity) = apply { this.activity = activity }
            override fun build(): ActivityComponent = object : ActivityComponent, MainActivityInjector, GeneratedComponent {
                override fun injectMainActivity(mainActivity: MainActivity) = inject(mainActivity)
            }
        }

        override fun generatedComponent(): Any =
            object : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
                override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
                    override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
                    override fun build(): ActivityRetainedComponent =
                        object : ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
                            override fun activityComponentBuilder() = activityComponents
                        }
                }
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
