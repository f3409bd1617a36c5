package com.pelmerel.bridges

import androidx.test.core.app.ApplicationProvider
import app.content2.MediaItemType
import app.player.state.AccessLevel
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.dto.AudioPlayerEpisodeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.withMediaService
import testing.idleUntil
import testing.localTone
import testing.reactModule

/**
 * Job 36: JS plays an episode through RNAudioPlayer (AudioPlayerPackage, its services from the app's graph as
 * MainApplication builds it, the module from the app's React instance): prepared with autoplay it plays in the media
 * service's player, a pause pauses it, a seek moves it, and the status JS reads follows; the test plays Android's part
 * of binding the media service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class AudioPlayerJsTest {
    private fun call(action: (Promise) -> Unit): PromiseImpl =
        PromiseImpl(Callback { }, Callback { }).also { promise -> action(promise); idleUntil { promise.isSettled } }

    @Test
    fun jsPlaysPausesAndSeeksAnEpisode() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val media = app.localTone()
        app.withMediaService { service ->
            val player = app.reactModule(RNAudioPlayer::class.java)
            val episode = AudioPlayerEpisodeItem(
                audioUrl = media, hlsUrl = null, duration = 6.0, id = "e-tech-1", source = null, startFrom = null,
                startFromDateTime = null, title = "Shipping small", type = MediaItemType.EPISODE, thumbnailUrl = "", imageUrl = "",
                streamMedia = null, introDuration = null, artist = "Max", description = null, datetime = "2025-01-06T08:00:00.000Z",
                evergreen = true, podcastId = "p-tech", podcastName = "Tech talk", accessLevel = AccessLevel.FREE, premiumBadge = null,
            )
            fun status() = (call(player::getStatus).value as WritableMap).toHashMap()

            assertTrue(call { player.prepare(episode.toWritableMap(), true, it) }.isResolved)
            idleUntil { status()["state"] == "playing" && service.exoPlayer.isPlaying }
            assertEquals("e-tech-1", (status()["item"] as Map<*, *>)["id"])
            assertEquals("playing", status()["state"])

            call(player::pause)
            idleUntil { status()["state"] == "paused" }
            assertEquals("paused", status()["state"])
            call { player.seekTo(2, it) }
            idleUntil { status()["currentTime"] == 2000.0 }
            assertEquals(2000L, service.exoPlayer.currentPosition)
            assertEquals(2000.0, status()["currentTime"])
            call(player::stop)
        }
    }
}
