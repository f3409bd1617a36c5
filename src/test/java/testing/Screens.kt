package testing

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.UserContextActivity
import com.pelmerel.bridges.RNNativeNavigation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * Opens the tabbed activity on [screen] of the home tab as JS does (RNNativeNavigation.showUserContext), starts
 * the activity the app asks for, and resumes the React Native host with it.
 */
fun openUserContext(app: MainApplication, screen: String): UserContextActivity {
    val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
    react.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
    // Only the activity asked for here: what was started before stays unopened.
    while (shadowOf(app).nextStartedActivity != null) continue
    val tabs: ReadableArray = Arguments.createArray().apply { pushMap(Arguments.createMap().apply { putString("tab", "home"); putString("screen", screen) }) }
    react.currentReactContext!!.getNativeModule(RNNativeNavigation::class.java)!!.showUserContext(tabs, PromiseImpl(Callback { }, Callback { }))
    return Robolectric.buildActivity(UserContextActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        .also { react.onHostResume(it) }
}

/** Opens the tabs and shows [route] on the home tab as JS does (RNNativeNavigation.show with [props]); answers its screen. */
fun showScreen(app: MainApplication, route: String, props: WritableMap = Arguments.createMap()): Fragment {
    val tabs = openTabs(app)
    callJs(tabs, "RNNativeNavigation", "show", "home", route, props)
    return tabs.supportFragmentManager.findFragmentById(R.id.content)!!
}

/** Runs a screen's [input] and the main looper on: taps closer than its interactor's 250 ms window count once. */
fun type(input: () -> Unit) {
    input()
    idleMainLooper(300, MILLISECONDS)
    idleUntil { true }
}
