package app.content

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.buildhost.HostType
import app.devmenu.DevMenuFragment
import app.devmenu.featuretoggles.Feature
import app.switches.SwitchItem
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmerel.MainApplication
import com.pelmerel.UserContextActivity
import com.pelmerel.bridges.RNNativeNavigation
import com.pelmerel.bridges.settings.RNSettingsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import testing.AppStart
import testing.GatewayStandIn
import testing.askModule
import testing.idleUntil

/**
 * Job 77: JS opens the developer menu, for an internal user, over the tabbed activity; a switch flipped in its toggle list
 * is stored as a local override when the menu applies its selections (the app restarts to apply it).
 * The app is the manifest's MainApplication with its graph, against the gateway stand-in (the
 * features manager resolves the menu's toggles once the backend's have loaded).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class DevMenuToggleOverridesTest {
    @Test
    fun aFlippedSwitchIsStoredAsALocalOverride() {
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        // An internal user: Remote Config enables the menu and serves one toggle (a new process's instance: earlier tests
        // published to the static one).
        ReflectionHelpers.setStaticField(FirebaseRemoteConfig::class.java, "instance", null)
        FirebaseRemoteConfig.getInstance().fetchHandler.publish(mapOf(Feature.FEATURE_DEV_MENU_ENABLED.id to "true", Feature.FEATURE_NATIVE_DISCOVER_SCREEN.id to "true"))
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        // JS opens the tabbed activity over the activity in front.
        react.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val tabs = Arguments.createArray().apply { pushMap(Arguments.createMap().apply { putString("tab", "home"); putString("screen", "home") }) }
        react.currentReactContext!!.getNativeModule(RNNativeNavigation::class.java)!!.showUserContext(tabs, PromiseImpl(Callback { }, Callback { }))
        val activity = Robolectric.buildActivity(UserContextActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        react.onHostResume(activity)
        val settings = react.currentReactContext!!.getNativeModule(RNSettingsManager::class.java)!!
        idleUntil { askModule(settings, "isDeveloperMenuAvailable").value == true }
        assertEquals(true, askModule(settings, "isDeveloperMenuAvailable").value)

        settings.openDeveloperMenu()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("DevMenuFragment") as DevMenuFragment
        @Suppress("UNCHECKED_CAST")
        val modules = DevMenuFragment::class.java.getDeclaredField("devMenuModules").apply { isAccessible = true }.get(menu) as List<ContentItem>
        val toggles = modules.filterIsInstance<FeatureTogglesModule>().single()
        val flipped = Feature.FEATURE_NATIVE_DISCOVER_SCREEN.id to false
        // Every toggle the app knows is listed (the defaults' store), each at its resolved value: here Remote Config's.
        assertEquals(SwitchItem(flipped.first, true), toggles.getToggleItems().single { it.identifier == flipped.first })
        toggles.onToggleChanged(ToggleAction(flipped.first, flipped.second))
        // What the menu's apply does before it restarts the app.
        modules.forEach { it.dismiss() }

        // Stored in the app database, where the features manager of the restarted app reads its local overrides.
        fun stored() = SQLiteDatabase.openDatabase(app.getDatabasePath("pelmerel-database.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT featureId, isEnabled, isLocalOverride FROM featureToggle", null).use { c -> List(c.count) { c.moveToNext(); listOf(c.getString(0), c.getInt(1), c.getInt(2)) } }
        }
        idleUntil { stored().isNotEmpty() }
        assertEquals(listOf(listOf(flipped.first, 0, 1)), stored())
    }
}
