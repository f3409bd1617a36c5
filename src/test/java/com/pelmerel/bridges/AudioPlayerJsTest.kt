package com.pelmerel.bridges

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.content2.MediaItemType
import app.player.state.AccessLevel
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.app.core.media.MediaService
import com.pelmerel.dto.AudioPlayerEpisodeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.GatewayStandIn
import testing.idleUntil

/**
 * Job 36: JS plays an episode through RNAudioPlayer (AudioPlayerPackage, its services from the app's graph as
 * MainApplication builds it): prepared with autoplay it plays in the media service's player, a seek moves it, a pause
 * pauses it, and the status JS reads follows; the test plays Android's part of binding the media service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class AudioPlayerJsTest {
    private fun call(action: (Promise) -> Unit): PromiseImpl =
        PromiseImpl(Callback { }, Callback { }).also { promise -> action(promise); idleUntil { promise.isSettled } }

    @Test
    fun jsPlaysAndSeeksAnEpisode() {
        val media = GatewayStandIn.start().replace("/graphql", "/media/tone-a.wav")
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val service = Robolectric.buildService(MediaService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaService::class.java),
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        val player = AudioPlayerPackage().createNativeModules(ReactApplicationContext(app)).single() as RNAudioPlayer
        val episode = AudioPlayerEpisodeItem(
            audioUrl = media, hlsUrl = null, duration = 6.0, id = "e-tech-1", source = null, startFrom = null,
            startFromDateTime = null, title = "Shipping small", type = MediaItemType.EPISODE, thumbnailUrl = "", imageUrl = "",
            streamMedia = null, introDuration = null, artist = "Max", description = null, datetime = "2025-01-06T08:00:00.000Z",
            evergreen = true, podcastId = "p-tech", podcastName = "Tech talk", accessLevel = AccessLevel.FREE, premiumBadge = null,
        )
        fun status() = (call(player::getStatus).value as WritableMap).toHashMap()

        assertTrue(call { player.prepare(episode.toWritableMap(), true, it) }.isResolved)
        idleUntil { status()["state"] == "playing" }
        assertEquals("e-tech-1", (status()["item"] as Map<*, *>)["id"])
        assertEquals("playing", status()["state"])

        call { player.seekTo(2, it) }
        idleUntil { (status()["currentTime"] as Double) >= 2000 }
        assertTrue(service.get().exoPlayer.currentPosition >= 2000)

        call(player::pause)
        idleUntil { status()["state"] == "paused" }
        assertEquals("paused", status()["state"])
        call(player::stop)
        service.destroy()
    }
}
