package com.pelmerel.bridges

import app.content2.MediaItemType
import app.player.state.AccessLevel
import app.theme.QueueMode
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableMap
import com.pelmerel.dto.AudioPlayerEpisodeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.askModule
import testing.withMediaService
import testing.graph
import testing.idleUntil
import testing.reactModule
import testing.startSignedIn

/**
 * Job 41: an episode JS plays gets the smart queue the gateway generates for it behind it in the app's play queue
 * (the graph's master queue); JS adds an episode to the listener's own queue, reads it back and removes it
 * (RNAudioPlayerQueue, on the app's React instance).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class QueueJsTest {
    private fun episode(id: String, podcast: String) = AudioPlayerEpisodeItem("http://localhost:4000/media/tone-a.wav", null, 6.0, id, null,
        null, null, "Episode $id", MediaItemType.EPISODE, "", "", null, null, "Max", null, "2025-01-06T08:00:00.000Z", true, podcast,
        "Podcast $podcast", AccessLevel.FREE, null)

    @Test
    fun aPlayedEpisodeGetsItsSmartQueueAndJsEditsTheQueue() {
        val app = startSignedIn()
        app.withMediaService { service ->
            val queue = app.graph.getMasterQueueManager()
            app.reactModule(RNAudioPlayer::class.java).prepare(episode("e-tech-1", "p-tech").toWritableMap(), false, PromiseImpl(Callback { }, Callback { }))

            idleUntil { queue.items.size >= 3 }
            assertEquals(listOf("e-tech-1", "e-tech-2", "e-tech-3"), queue.items.map { it.audioPlayerItem.id })
            assertEquals(listOf(QueueMode.MANUAL, QueueMode.SMART, QueueMode.SMART), queue.items.map { it.queueType })

            val js = app.reactModule(RNAudioPlayerQueue::class.java)
            fun own() = (askModule(js, "getInfo").value as WritableMap).getMap("secondary")!!.getArray("items")!!
                .let { items -> (0 until items.size()).map { items.getMap(it)!!.getString("id") } }
            js.updateQueueItem("addToEnd", episode("e-hist-1", "p-hist").toWritableMap(), PromiseImpl(Callback { }, Callback { }))
            idleUntil { queue.items.any { it.audioPlayerItem.id == "e-hist-1" } }
            // The listener's own items come before the smart queue's; JS sees only its own.
            assertEquals(listOf("e-tech-1", "e-hist-1", "e-tech-2", "e-tech-3"), queue.items.map { it.audioPlayerItem.id })
            assertEquals(listOf("e-tech-1", "e-hist-1"), own())

            js.updateQueueItem("remove", episode("e-hist-1", "p-hist").toWritableMap(), PromiseImpl(Callback { }, Callback { }))
            idleUntil { queue.items.none { it.audioPlayerItem.id == "e-hist-1" } }
            assertEquals(listOf("e-tech-1"), own())

            // The queue screen's drag of e-tech-2 two rows down, past the end, and its drop: it ends last.
            queue.setProgress("e-tech-2", 2)
            queue.setPlaying(true)
            assertEquals(listOf("e-tech-1", "e-tech-3", "e-tech-2"), queue.items.map { it.audioPlayerItem.id })

            // With the host paused (another screen in front), JS's queue edits still take effect.
            js.onHostPause()
            js.updateQueueItem("addToEnd", episode("e-hist-1", "p-hist").toWritableMap(), PromiseImpl(Callback { }, Callback { }))
            idleUntil { queue.items.any { it.audioPlayerItem.id == "e-hist-1" } }
            assertEquals(listOf("e-tech-1", "e-hist-1"), own())
        }
    }
}
