package com.pelmerel.bridges

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.homefeed2.TrackingEvent
import valrelio.SettingsBridgeKey
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.audio.limiter.ModalsService
import app.di.ActivityLifecycleTracker
import app.di.TabNavigator
import app.di.UserContextActivityInjector
import app.di.UserContextActivityMembers
import app.flow.ActivityHolder
import app.di2.AppComponent
import app.dispatchers.AppDispatchers
import app.dispatchers.ScopeFactory
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.pelmerel.R
import com.pelmerel.UserContextActivity
import com.pelmerel.fragments.BookmarksFragment
import com.pelmerel.fragments.HomeFragment
import com.pelmerel.fragments.SettingsFragment
import hilttesting.TestGraphApplication
import java.lang.reflect.Proxy
import navigation.NavigationActivityInjector
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 5: JS opens the tabbed activity (showUserContext) with its tab roots, pushes a route on a tab
 * (show) and goes back (back) through RNNativeNavigation, and UserContextActivity shows what
 * TabNavigator holds; the native modules reach the activity's bridges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NativeNavigationTest.App::class)
class NativeNavigationTest {
    class App : TestGraphApplication() {
        private val main = Dispatchers.Main
        val scope = ScopeFactory.createScopes(AppDispatchers(main, main, main, main, main))
        val lifecycle = ActivityLifecycleTracker()
        override val entryPoints = listOf(AppComponent::class.java, UserContextActivityInjector::class.java, Class.forName("app.flow.ActivityProvider"))
        override val reactNativeHost: ReactNativeHost = object : DefaultReactNativeHost(this) {
            override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage(), NativeNavigationPackage())
            override fun getUseDeveloperSupport() = false
        }

        override fun onCreate() {
            super.onCreate()
            // What MainApplication.onCreate does for navigation.
            TabNavigator.registerFragments()
            registerActivityLifecycleCallbacks(lifecycle)
        }

        override fun answer(method: String, argument: Any?): Any? = when (method) {
            "getModalsService" -> ModalsService(reactNativeHost, idle())
            "getActivityLifecycleTracker" -> lifecycle
            "appScope" -> scope
            "getActivityHolder" -> ActivityHolder()
            "injectUserContextActivity" -> (argument as UserContextActivity).let {
                UserContextActivityMembers.injectBranchRetryStarter(it, idle())
                UserContextActivityMembers.injectFacebookAuthenticationBridge(it, idle())
                UserContextActivityMembers.injectGoogleAuthenticationBridge(it, idle())
                UserContextActivityMembers.injectAppNavigationDelegateWrapper(it, idle())
                UserContextActivityMembers.injectAppNavigationDelegate(it, app.navigation3.NavigationFactory.createDelegate(scope))
                NavigationActivityInjector.injectPlaybackEventListener(it, idle())
            }
            else -> idle(AppComponent::class.java.methods.first { it.name == method }.returnType)
        }

        private inline fun <reified T> idle(): T = idle(T::class.java) as T

        private fun idle(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Calls a @ReactMethod as JS does; the answer reads what the promise was resolved with. */
    private fun callFromJs(module: NativeModule, method: String, vararg args: Any?): () -> Any? {
        var result: Any? = "unresolved"
        val promise = PromiseImpl({ result = it.firstOrNull() }, { result = it.toList() })
        module.javaClass.methods.single { it.name == method && it.isAnnotationPresent(ReactMethod::class.java) }
            .invoke(module, *args, promise)
        idle()
        return { result }
    }

    @Test
    fun jsOpensTheTabsPushesARouteAndGoesBack() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val instanceManager = app.reactNativeHost.reactInstanceManager
        instanceManager.createReactContextInBackground()
        idle()
        instanceManager.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val navigation = instanceManager.currentReactContext!!.getNativeModule("RNNativeNavigation")!!

        val tabs = Arguments.createArray()
        listOf("home", "search").forEach { tabs.pushMap(Arguments.createMap().apply { putString("tab", it); putString("screen", it) }) }
        val opened = callFromJs(navigation, "showUserContext", tabs)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UserContextActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(UserContextActivity::class.java, intent).setup().get()
        idle()
        assertEquals(true, opened())
        assertNotNull(activity.compositionContext)
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.content)!!.javaClass
        assertEquals(HomeFragment::class.java, shown())

        assertEquals(true, callFromJs(navigation, "show", "home", "settings", Arguments.createMap())())
        assertEquals(SettingsFragment::class.java, shown())
        assertEquals(true, callFromJs(navigation, "show", "home", "bookmarks", Arguments.createMap())())
        assertEquals(BookmarksFragment::class.java, shown())
        assertEquals(true, callFromJs(navigation, "back", "home", false)())
        assertEquals(SettingsFragment::class.java, shown())
        assertEquals("Settings", callFromJs(navigation, "getVisibleScreen")())
        assertEquals(false, callFromJs(navigation, "show", "home", "nosuchroute", Arguments.createMap())())

        // A native module reaches the tabbed activity's bridges: a followed podcast is told on a snackbar.
        instanceManager.onHostResume(activity)
        (navigation as RNBase).getBridge(SettingsBridgeKey::class).showNotification(TrackingEvent.PODCAST_FOLLOWED)
        idle()
        fun texts(view: View): List<String> = (view as? ViewGroup)?.children?.flatMap { texts(it) }?.toList() ?: listOfNotNull((view as? TextView)?.text?.toString())
        assertTrue("Added to your library" in texts(activity.window.decorView))
    }
}
