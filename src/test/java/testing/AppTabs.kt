package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.buildhost.HostType
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmerel.MainApplication
import com.pelmerel.UserContextActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The manifest's MainApplication as a new install starts it (the test class needs @LazyApplication(ON)), its
 * clients on the gateway stand-in (the host setting LOCALHOST, stored before onCreate), with Firebase's remote config
 * serving its shipped template, or the template [remoteConfig] published in its place.
 */
fun startApp(remoteConfig: Map<String, String>? = null): MainApplication {
    GatewayStandIn.start()
    ReflectionHelpers.setStaticField(FirebaseRemoteConfig::class.java, "instance", null)
    remoteConfig?.let { FirebaseRemoteConfig.getInstance().fetchHandler.publish(it) }
    AppStart.storeHostType(HostType.LOCALHOST)
    forgetAppCompatActivities()
    return RuntimeEnvironment.getApplication() as MainApplication
}

/**
 * The app as [start] starts it, as a rule ordered before the compose rule (order 0): that rule's first idle creates
 * the app, whose graph reads the stored host once, at its start, so the host is stored before.
 */
class StartedApp(private val start: () -> MainApplication = { startApp() }) : org.junit.rules.ExternalResource() {
    lateinit var app: MainApplication
    override fun before() { app = start() }
}

/** The tabs as JS opens them (RNNativeNavigation.showUserContext) with the roots of [tabs], the first one shown. */
fun openTabs(app: MainApplication, vararg tabs: String = arrayOf("home")): UserContextActivity {
    val host = app.reactNativeHost.reactInstanceManager
    host.createReactContextInBackground()
    host.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
    val roots = Arguments.createArray()
    tabs.forEach { tab -> roots.pushMap(Arguments.createMap().apply { putString("tab", tab); putString("screen", tab) }) }
    val navigation = host.currentReactContext!!.getNativeModule("RNNativeNavigation")!!
    navigation.javaClass.methods.single { it.name == "showUserContext" }.invoke(navigation, roots, PromiseImpl({}, {}))
    idleUntil { true }
    val opened = Robolectric.buildActivity(UserContextActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    host.onHostResume(opened)
    idleUntil { true }
    return opened
}

/** The app's React context (its modules and the JS side's listener). */
fun reactContext(activity: Activity) =
    (activity.application as MainApplication).reactNativeHost.reactInstanceManager.currentReactContext as ReactApplicationContext

/**
 * A native view as React Native mounts it on [activity]: the app's view manager [name] makes it (its id standing for
 * the React tag) and sets JS's [props].
 */
@Suppress("UNCHECKED_CAST")
fun <V : View> mountReactView(activity: Activity, name: String, vararg props: Pair<String, Any?>): V {
    val react = reactContext(activity)
    val manager = react.getNativeModule(UIManagerModule::class.java)!!.resolveViewManager(name) as ViewManager<V, *>
    val view = manager.createView(ThemedReactContext(react, activity)).apply { id = View.generateViewId() }
    props.forEach { (prop, value) ->
        manager.javaClass.methods.single { it.getAnnotation(ReactProp::class.java)?.name == prop }.invoke(manager, view, value)
    }
    activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    idleUntil { true }
    return view
}

/** Calls the app's native module [module]'s @ReactMethod [method] as JS does; answers what its promise was settled with. */
fun callJs(activity: Activity, module: String, method: String, vararg args: Any?): Any? {
    val target = reactContext(activity).getNativeModule(module)!!
    var settled = false
    var result: Any? = null
    val promise = PromiseImpl({ result = it.firstOrNull(); settled = true }, { result = it.toList(); settled = true })
    target.javaClass.methods.single { it.name == method && it.isAnnotationPresent(ReactMethod::class.java) }.invoke(target, *args, promise)
    idleUntil { settled }
    return result
}
