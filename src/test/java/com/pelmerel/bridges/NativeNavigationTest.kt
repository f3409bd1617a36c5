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
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactMethod
import app.buildhost.HostType
import app.di.MainTab
import app.di.TabNavigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.UserContextActivity
import com.pelmerel.app.chat.ui.ChatFragment
import com.pelmerel.fragments.BookmarksFragment
import com.pelmerel.fragments.HomeFragment
import com.pelmerel.fragments.SearchFragment
import com.pelmerel.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn

/**
 * Job 5: JS opens the tabbed activity (showUserContext) with its tab roots, pushes a route on a tab
 * (show), goes back (back), opens the chat (openChatScreen) and resets the tab (reset) through RNNativeNavigation, and
 * UserContextActivity shows what TabNavigator holds; a route shown on another tab than the selected one selects that
 * tab. The native modules reach the activity's bridges. The app is the manifest's MainApplication with its graph and
 * React Native packages.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class NativeNavigationTest {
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
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        val app = RuntimeEnvironment.getApplication() as MainApplication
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
        activity.requireViewById<BottomNavigationView>(R.id.tabbarNavigation).selectedItemId = MainTab.SEARCH.ordinal
        assertEquals(SearchFragment::class.java, shown())

        assertEquals(true, callFromJs(navigation, "show", "home", "settings", Arguments.createMap())())
        assertEquals(SettingsFragment::class.java, shown())
        assertEquals(true, callFromJs(navigation, "show", "home", "bookmarks", Arguments.createMap())())
        assertEquals(BookmarksFragment::class.java, shown())
        assertEquals(true, callFromJs(navigation, "back", "home", false)())
        assertEquals(SettingsFragment::class.java, shown())
        assertEquals("Settings", callFromJs(navigation, "getVisibleScreen")())
        assertEquals(false, callFromJs(navigation, "show", "home", "nosuchroute", Arguments.createMap())())
        // openChatScreen pushes the chat, which draws with its view model from the activity's Hilt factory.
        callFromJs(navigation, "openChatScreen")
        assertNotNull((activity.supportFragmentManager.findFragmentById(R.id.content) as ChatFragment).view)
        // The chat went on home, the tab that show selected: back (on the selected tab) returns to its settings.
        assertEquals(true, callFromJs(navigation, "back", null, false)())
        assertEquals(SettingsFragment::class.java, shown())
        // Resetting the shown tab shows its root.
        assertEquals(true, callFromJs(navigation, "reset", "home", true)())
        assertEquals(HomeFragment::class.java, shown())
        // The phone's back on the tab's only pushed screen shows its root; on the root it moves the app to the back.
        assertEquals(true, callFromJs(navigation, "show", "home", "settings", Arguments.createMap())())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(HomeFragment::class.java, shown())
        assertTrue(TabNavigator.stack.none { !it.isTabFragment && it.tab == MainTab.HOME })
        assertEquals(MainTab.HOME.ordinal, activity.requireViewById<BottomNavigationView>(R.id.tabbarNavigation).selectedItemId)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(HomeFragment::class.java, shown())
        assertEquals(false, activity.isFinishing)

        // A native module reaches the tabbed activity's bridges: a followed podcast is told on a snackbar.
        instanceManager.onHostResume(activity)
        (navigation as RNBase).getBridge(SettingsBridgeKey::class).showNotification(TrackingEvent.PODCAST_FOLLOWED)
        idle()
        fun texts(view: View): List<String> = (view as? ViewGroup)?.children?.flatMap { texts(it) }?.toList() ?: listOfNotNull((view as? TextView)?.text?.toString())
        assertTrue("Added to your library" in texts(activity.window.decorView))
    }
}
