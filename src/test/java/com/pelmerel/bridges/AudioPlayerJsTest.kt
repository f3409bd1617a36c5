package com.pelmerel.bridges

import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.askModule
import testing.shippingSmall
import testing.withMediaService
import testing.playUntil
import testing.localTone
import testing.reactModule

/**
 * Job 36: JS plays an episode through RNAudioPlayer (AudioPlayerPackage, its services from the app's graph as
 * MainApplication builds it, the module from the app's React instance): prepared with autoplay it plays in the media
 * service's player, a pause pauses it, a seek moves it, and the status JS reads follows; the test plays Android's part
 * of binding the media service. Prepared at a timestamp, an episode starts there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class AudioPlayerJsTest {
    @Test
    fun jsPlaysPausesAndSeeksAnEpisode() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val media = app.localTone()
        app.withMediaService { service ->
            val player = app.reactModule(RNAudioPlayer::class.java)
            // The status as JS last read it in a wait, the clock moving on (the player may buffer again right after it plays).
            var status: Map<String, Any?> = emptyMap()
            fun statusUntil(done: () -> Boolean) = playUntil { status = (askModule(player, "getStatus").value as WritableMap).toHashMap(); done() }

            assertTrue(askModule(player, "prepare", shippingSmall().copy(audioUrl = media).toWritableMap(), true).isResolved)
            statusUntil { status["state"] == "playing" && service.exoPlayer.isPlaying }
            assertEquals("e-tech-1", (status["item"] as Map<*, *>)["id"])
            assertEquals("playing", status["state"])

            askModule(player, "pause")
            statusUntil { status["state"] == "paused" }
            assertEquals("paused", status["state"])
            askModule(player, "seekTo", 2)
            statusUntil { status["currentTime"] == 2000.0 }
            assertEquals(2000L, service.exoPlayer.currentPosition)
            assertEquals(2000.0, status["currentTime"])

            // Prepared at a timestamp, an unheard episode starts there (once the queue has taken its item change).
            askModule(player, "prepareWithTimestamp", shippingSmall().copy(id = "e-hist-1", audioUrl = media).toWritableMap(), false, 2.0)
            val settled = System.currentTimeMillis() + 2000
            statusUntil { (status["item"] as? Map<*, *>)?.get("id") == "e-hist-1" && System.currentTimeMillis() > settled }
            assertEquals(2000L, service.exoPlayer.currentPosition)
            askModule(player, "stop")
        }
    }
}
