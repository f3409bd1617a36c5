package com.pelmerel.bridges

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.bridges.settings.RNSettingsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart

/**
 * Job 74: the settings screen's calls on RNSettings, on the app as Android starts it (the
 * manifest's MainApplication, its graph and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class SettingsJsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    private fun ask(module: Any, method: String): Any? {
        val promise = PromiseImpl(Callback { }, Callback { })
        module.javaClass.getMethod(method, Promise::class.java).invoke(module, promise)
        val deadline = System.currentTimeMillis() + 5_000
        while (!promise.isSettled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return promise.value
    }

    // What the screen sets (video quality per network, audio offload, audio-only downloads) is
    // stored and read back under the keys JS names.
    @Test
    fun theScreensChoicesAreStoredAndReadBack() {
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val module = react.currentReactContext!!.getNativeModule(RNSettingsManager::class.java)!!
        fun set(method: String, value: Any) = module.javaClass.methods.single { it.name == method }.invoke(module, value)
        set("setCellularVideoStreamingQuality", "low")
        set("setWifiVideoStreamingQuality", "high")
        set("setAudioOffload", true)
        set("setDownloadAudioOnly", true)

        fun quality() = (ask(module, "getVideoStreamingQualitySettings") as WritableMap).toHashMap()
        fun audioOnly() = (ask(module, "getDownloadSettings") as WritableMap).toHashMap()["downloadAudioOnly"]
        val expected = mapOf("cellularVideoStreamingQuality" to "low", "wifiVideoStreamingQuality" to "high")
        // The stores write asynchronously: wait until every value has landed.
        val deadline = System.currentTimeMillis() + 5_000
        while ((quality() != expected || audioOnly() != true || ask(module, "getAudioOffload") != true) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(expected, quality())
        assertEquals(true, ask(module, "getAudioOffload"))
        assertEquals(true, audioOnly())
    }
}
