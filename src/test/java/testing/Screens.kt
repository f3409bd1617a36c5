package testing

import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import com.pelmerel.MainApplication
import com.pelmerel.UserContextActivity
import com.pelmerel.bridges.RNNativeNavigation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
