/*
 * This test boots a small React Native host through its own Application, set in @Config, which
 * registers a fixed list of packages. It creates the React context and resumes it with a
 * Material-themed activity. It then calls the snackbar module's @ReactMethods by reflection, as JS
 * would. Showing a second snackbar must call the first one's callback with "interrupted".
 */
package com.pelmerel.bridges

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dylanvann.fastimage.FastImageViewPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.google.android.material.snackbar.Snackbar
import com.swmansion.gesturehandler.RNGestureHandlerPackage
import io.branch.rnbranch.RNBranchPackage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Plays the JS side of React Native: the host creates the modules of the registered packages, and
 * the test calls their @ReactMethods as JS does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JsHostTest.JsHostApplication::class)
class JsHostTest {
    /**
     * Registers, in MainApplication.getPackages() order, the packages whose modules need no
     * dependency graph.
     */
    class JsHostApplication : Application(), ReactApplication {
        override val reactNativeHost: ReactNativeHost =
            object : DefaultReactNativeHost(this) {
                override fun getPackages(): List<ReactPackage> =
                    listOf(MainReactPackage(), RNBranchPackage(), FastImageViewPackage(), RNGestureHandlerPackage(), SnackbarPackage())

                // Developer support is turned off here.
                override fun getUseDeveloperSupport(): Boolean = false
            }

        /**
         * This getter builds a host on each read; the test itself only uses reactNativeHost.
         */
        override val reactHost: ReactHost
            get() = DefaultReactHost.getDefaultReactHost(this, reactNativeHost)
    }

    private fun callFromJs(module: NativeModule, method: String, vararg args: Any?) {
        module.javaClass.methods
            .single { it.name == method && it.isAnnotationPresent(ReactMethod::class.java) }
            .invoke(module, *args)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewSnackbarTellsTheReplacedOneItWasInterrupted() {
        val app = ApplicationProvider.getApplicationContext<JsHostApplication>()
        val instanceManager = app.reactNativeHost.reactInstanceManager
        instanceManager.createReactContextInBackground()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity's views, because Material's Snackbar
        // needs a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // This gives the React context a current activity, which the module can show a snackbar
        // on.
        instanceManager.onHostResume(controller.setup().get())
        val snackbar = instanceManager.currentReactContext!!.getNativeModule("RNSnackbar")!!

        val firstResults = mutableListOf<Any?>()
        val options = Arguments.createMap().apply {
            putString("title", "Episode saved")
            putString("action", "Undo")
            // An indefinite duration keeps the first snackbar up until it is replaced, so its
            // callback can only be set off by the second show.
            putInt("duration", Snackbar.LENGTH_INDEFINITE)
        }
        callFromJs(snackbar, "show", options, Callback { args -> firstResults.addAll(args) })
        callFromJs(snackbar, "show", Arguments.createMap().apply { putString("title", "Added to queue") }, Callback { })

        // Exactly one argument, "interrupted", means the first callback ran once, and only because
        // of the replacement.
        assertEquals(listOf("interrupted"), firstResults)
    }
}
