package com.pelmerel.bridges

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.DeviceAudioTrack
import testing.GatewayStandIn
import testing.graph
import testing.idleUntil
import testing.playUntil
import testing.localTone
import testing.reactModule
import testing.shippingSmall
import testing.startSignedIn
import testing.withMediaService

/**
 * Job 42: what a listener hears in the media service's player (played from JS, on the app's graph) is saved as the
 * episode's position and goes out in a listen-tracking batch to the gateway, which then serves it as the listener's
 * progress; JS's resume asks for the last position and gets the saved one over an older server position.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class, DeviceAudioTrack::class])
class ListeningProgressJsTest {
    private fun promise(done: (Any?) -> Unit = {}) = PromiseImpl(Callback { done(it.getOrNull(0)) }, Callback { })

    /** The progress the gateway serves the app's listener for the episode (null before any listen). */
    private fun servedProgress(app: MainApplication): Int? {
        val http = URL(GatewayStandIn.GRAPHQL_URL).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("Authorization", "Bearer ${app.graph.authenticationManager.getJwt()}")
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
            assertEquals(null, servedProgress(app))

            // The listener hears the first seconds of the episode and stops.
            player.prepare(shippingSmall().copy(audioUrl = app.localTone()).toWritableMap(), true, promise())
            playUntil { service.exoPlayer.currentPosition >= 2500 }
            player.pause(promise())
            playUntil { !service.exoPlayer.playWhenReady }
            val pausedAt = (service.exoPlayer.currentPosition / 1000).toInt()

            var served: Int? = null
            playUntil { servedProgress(app).also { served = it } != null }
            assertTrue("served $served, paused at $pausedAt", served in pausedAt - 1..pausedAt)
            var resumeAt: Any? = null
            player.lastPosition("e-tech-1", 0.0, "2020-01-01T00:00:00.000Z", promise { resumeAt = it })
            idleUntil { resumeAt != null }
            assertEquals(served, resumeAt)
        }
    }
}
