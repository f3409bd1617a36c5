package com.pelmerel.bridges.currentStreamQuality

import androidx.test.core.app.ApplicationProvider
import app.content2.VideoQuality
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.bridges.RNAudioPlayer
import com.pelmerel.app.player.PlayerQualityStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.askModule
import testing.idleUntil
import testing.localTone
import testing.reactModule
import testing.shippingSmall
import testing.withMediaService

/**
 * Job 44: JS picks the streaming quality of the stream playing (RNCurrentStreamQualityManager, as
 * StreamQualityPackage registers it on the app's React instance, over the graph's player); JS reads it back,
 * and it is the quality the next streams start with: the media service's player limits its video size to the pick's
 * preset, for the stream playing and for each item as it starts (its own pick, else the default). (The stored
 * settings of the STREAMINGQUALITIESSETTINGS screen go through RNSettingsManager: SettingsJsTest.)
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

        // The player's largest video size follows: the stream playing takes the pick, and an item that starts again its own.
        app.withMediaService { service ->
            val player = app.reactModule(RNAudioPlayer::class.java)
            val media = app.localTone()
            fun play(id: String) {
                askModule(player, "prepare", shippingSmall().copy(id = id, audioUrl = media).toWritableMap(), false)
                idleUntil { ((askModule(player, "getStatus").value as WritableMap).toHashMap()["item"] as? Map<*, *>)?.get("id") == id }
            }
            fun maxSize(quality: VideoQuality): Pair<Int, Int> {
                idleUntil { service.exoPlayer.trackSelectionParameters.maxVideoWidth == quality.preset!!.width }
                return service.exoPlayer.trackSelectionParameters.run { maxVideoWidth to maxVideoHeight }
            }
            play("e-tech-1")
            module.setQuality("low")
            assertEquals(256 to 144, maxSize(VideoQuality.LOW))
            play("e-tech-2")
            module.setQuality("high")
            assertEquals(1280 to 720, maxSize(VideoQuality.HIGH))
            play("e-tech-1")
            assertEquals(256 to 144, maxSize(VideoQuality.LOW))
        }
    }
}
