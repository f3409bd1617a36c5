/*
 * Starts the app's React Native instance, hosts it on an AppCompatActivity, and takes
 * RNNativeNavigation from the React context. showModal must add a fragment tagged with the modal's
 * name. dismissModal with the same namespace must remove that fragment and resolve the showModal
 * promise with the dismiss map. A modal opened through the graph's modalsService with a close
 * callback is then closed by closeAllVisibleModals. The main looper is idled after each call so
 * that queued fragment work runs before the checks.
 */
package app.audio.limiter

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.MainApplication
import com.pelmerel.bridges.RNNativeNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.graph

/**
 * Job 55: JS opens a React Native modal over the native screen (RNNativeNavigation.showModal, the graph's
 * ModalsService) and, once JS dismisses it, the caller's promise gets the modal's result; the app is the
 * manifest's MainApplication with its graph and React Native packages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class ModalsServiceTest {
    @Test
    fun aModalOpensOverTheActivityAndHandsItsResultBackOnDismiss() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // The two !! lookups below throw if the React context or the module is not available once
        // this call returns.
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup, because AppCompatActivity needs a Theme.AppCompat
            // descendant when it is created.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        // Hands the activity to React as its current host, so the native module can reach its
        // fragment manager.
        react.onHostResume(activity)
        val navigation = react.currentReactContext!!.getNativeModule(RNNativeNavigation::class.java)!!

        // The callbacks do nothing; the promise's resolved value is read at the end to check the
        // dismiss result.
        val shown = PromiseImpl(Callback { }, Callback { })
        // The namespace "rate" is what ties this modal to the dismissal below.
        navigation.showModal("EpisodeRateModal", Arguments.createMap().apply { putString("namespace", "rate") }, shown)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("EpisodeRateModal")!!.isAdded)

        // Uses the same namespace "rate"; the closeType "rated" is expected back in the first
        // promise's value.
        navigation.dismissModal(Arguments.createMap().apply { putString("namespace", "rate"); putString("closeType", "rated") },
            PromiseImpl(Callback { }, Callback { }))
        shadowOf(Looper.getMainLooper()).idle()

        // A null lookup means the fragment was removed.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("EpisodeRateModal"))
        assertEquals("rated", (shown.value as ReadableMap).getString("closeType"))

        // A native caller's close callback runs once when JS closes all modals.
        var closes = 0
        // The lambda counts closes, so a second call would make the count 2.
        app.graph.modalsService.show("EpisodeRateModal", Bundle()) { closes++ }
        shadowOf(Looper.getMainLooper()).idle()
        navigation.closeAllVisibleModals(PromiseImpl(Callback { }, Callback { }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closes)
    }
}
