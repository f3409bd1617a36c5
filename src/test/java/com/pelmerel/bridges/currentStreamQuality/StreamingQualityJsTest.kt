package com.pelmerel.bridges.currentStreamQuality

import androidx.test.core.app.ApplicationProvider
import app.content2.VideoQuality
import com.pelmerel.MainApplication
import com.pelmerel.app.player.PlayerQualityStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.askModule
import testing.reactModule

/**
 * Job 44: JS picks the streaming quality of the stream playing (RNCurrentStreamQualityManager, as
 * StreamQualityPackage registers it on the app's React instance, over the graph's player); JS reads it back,
 * and it is the quality the next streams start with. (The stored settings of the STREAMINGQUALITIESSETTINGS
 * screen go through RNSettingsManager: SettingsJsTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class StreamingQualityJsTest {
    @Test
    fun thePickedQualityIsReadBackAndStartsTheNextStreams() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val module = app.reactModule(RNCurrentStreamQualityManager::class.java)
        val before = askModule(module, "getQuality").value

        module.setQuality(if (before == "high") "low" else "high")

        val picked = askModule(module, "getQuality").value as String
        assertEquals(if (before == "high") "low" else "high", picked)
        assertEquals(VideoQuality.fromValue(picked), PlayerQualityStore.qualityFlow.value)
    }
}
