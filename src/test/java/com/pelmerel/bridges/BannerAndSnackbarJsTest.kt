package com.pelmerel.bridges

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart

/**
 * Job 68: the native snackbar and top banner JS shows, on the app as Android starts it (the
 * manifest's MainApplication, its graph and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class BannerAndSnackbarJsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    // The snackbar shows over the activity in front and a tap on its action reports "close" to
    // JS; the banner's show promise gets the reason JS dismissed it with.
    @Test
    fun jsHearsHowTheSnackbarAndTheBannerClosed() {
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        react.onHostResume(activity)
        val context = react.currentReactContext!!

        val heard = mutableListOf<Any?>()
        context.getNativeModule(RNSnackbar::class.java)!!
            .show(Arguments.createMap().apply { putString("title", "Saved"); putString("action", "Undo") }, Callback { heard.addAll(it) })
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        assertEquals(listOf<Any?>("close"), heard)

        val banner = context.getNativeModule(RNNotificationBanner::class.java)!!
        val shown = PromiseImpl(Callback { }, Callback { })
        banner.show(Arguments.createMap().apply { putDouble("duration", 60.0) }, shown)
        banner.dismiss("user", PromiseImpl(Callback { }, Callback { }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("user", shown.value)
    }
}
