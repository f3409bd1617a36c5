package com.pelmerel.services

import app.content2.MediaItemType
import app.player.state.AccessLevel
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.bridges.RNAudioPlayer
import com.pelmerel.dto.AudioPlayerEpisodeItem
import android.os.Looper
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn
import testing.withMediaService
import testing.idleUntil
import testing.localTone
import testing.listenerToken
import testing.reactModule
import testing.startSignedIn

/**
 * Job 42: what a listener hears in the media service's player (played from JS, on the app's graph) is saved as the
 * episode's position and goes out in a listen-tracking batch (ConsumptionTrackingRepositoryImpl) to the gateway,
 * which then serves it as the listener's progress; JS's resume asks for the last position and gets the saved one
 * over an older server position.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ListeningProgressJsTest {
    private fun promise(done: (Any?) -> Unit = {}) = PromiseImpl(Callback { done(it.getOrNull(0)) }, Callback { })

    /** The progress the gateway serves the listener for the episode (null before any listen). */
    private fun servedProgress(): Int? {
        val http = URL(GatewayStandIn.GRAPHQL_URL).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("Authorization", "Bearer $listenerToken")
        val query = "{ podcastEpisodeById(episodeId: \"e-tech-1\", podcastId: \"p-tech\") { userProgress { progress } } }"
        http.outputStream.use { it.write(JSONObject().put("query", query).toString().toByteArray()) }
        val answer = JSONObject(http.inputStream.reader().readText())
        val episode = answer.optJSONObject("data")?.optJSONObject("podcastEpisodeById") ?: error(answer.toString())
        return episode.optJSONObject("userProgress")?.getInt("progress")
    }

    @Test
    fun aListenIsSavedUploadedAndResumedFrom() {
        val app = startSignedIn()
        app.withMediaService { service ->
            val player = app.reactModule(RNAudioPlayer::class.java)
            val episode = AudioPlayerEpisodeItem(app.localTone(), null, 6.0, "e-tech-1", null, null, null, "Shipping small",
                MediaItemType.EPISODE, "", "", null, null, "Max", null, "2025-01-06T08:00:00.000Z", true, "p-tech", "Tech talk", AccessLevel.FREE, null)
            assertEquals(null, servedProgress())

            player.prepare(episode.toWritableMap(), true, promise())
            idleUntil { service.exoPlayer.isPlaying }
            // The player's clock is the looper's: two seconds of listening.
            while (service.exoPlayer.currentPosition < 2000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            player.pause(promise())
            idleUntil { !service.exoPlayer.playWhenReady }
            val heard = (service.exoPlayer.currentPosition / 1000).toInt()
            assertTrue("heard $heard s", heard in 2..6)

            idleUntil { servedProgress() != null }
            assertEquals(heard, servedProgress())
            var resumeAt: Any? = null
            player.lastPosition("e-tech-1", 0.0, "2020-01-01T00:00:00.000Z", promise { resumeAt = it })
            idleUntil { resumeAt != null }
            assertEquals(heard, resumeAt)
        }
    }
}
