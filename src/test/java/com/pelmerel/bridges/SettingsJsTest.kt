package com.pelmerel.bridges

import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.bridges.settings.RNSettingsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.askModule
import testing.idleUntil
import testing.reactModule

/**
 * Job 74: the settings screen's calls on RNSettings, on the app as Android starts it (the
 * manifest's MainApplication, its graph and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class SettingsJsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    // What the screen sets (video quality per network, audio offload, audio-only downloads) is
    // stored and read back under the keys JS names.
    @Test
    fun theScreensChoicesAreStoredAndReadBack() {
        val module = app.reactModule(RNSettingsManager::class.java)
        fun set(method: String, value: Any) = module.javaClass.methods.single { it.name == method }.invoke(module, value)
        set("setCellularVideoStreamingQuality", "low")
        set("setWifiVideoStreamingQuality", "high")
        set("setAudioOffload", true)
        set("setDownloadAudioOnly", true)

        fun ask(method: String) = askModule(module, method).value
        fun quality() = (ask("getVideoStreamingQualitySettings") as WritableMap).toHashMap()
        fun audioOnly() = (ask("getDownloadSettings") as WritableMap).toHashMap()["downloadAudioOnly"]
        val expected = mapOf("cellularVideoStreamingQuality" to "low", "wifiVideoStreamingQuality" to "high")
        // The stores write asynchronously: wait until every value has landed.
        idleUntil { quality() == expected && audioOnly() == true && ask("getAudioOffload") == true }
        assertEquals(expected, quality())
        assertEquals(true, ask("getAudioOffload"))
        assertEquals(true, audioOnly())
    }
}
