/*
 * Drives BufferingTracker with a fake events service and a remote config whose buffering threshold
 * is 100. A BUFFERING-to-READY stall of about 150 ms should be tracked. A near-instant stall right
 * after it should not, leaving exactly one event with its duration, end state, item id and type.
 */
package app.analytics4

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import app.remoteconfig.FirebaseRemoteConfigService
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService
import com.pelmerel.app.core.events.ProcessedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BufferingTrackerTest {
    // Stands for the events service: keeps what the tracker hands it.
    private val tracked = mutableListOf<Pair<AnalyticsEvent, Map<String, Any?>>>()
    /**
     * Only trackEvent records anything; the other members do nothing or return empty values.
     */
    private val events = object : EventsService {
        override fun setUserProperties(properties: Map<String, Any?>) {}
        override suspend fun callBridgeMethod(str: String, readableMap: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any?>) { tracked += analyticsEvent to map }
        override fun observeEvents(): Flow<*> = emptyFlow<ProcessedEvent>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }

    /**
     * The item's metadata carries a type extra, which later comes back as the event's type
     * parameter.
     */
    private val episode = MediaItem.Builder().setMediaId("episode-1")
        .setMediaMetadata(MediaMetadata.Builder().setExtras(Bundle().apply { putString("type", "PodcastEpisode") }).build())
        .build()

    @Test
    fun aStallLongerThanTheRemoteThresholdIsTracked() {
        // The remote template is fetched once per class (the fetch interval throttles later ones).
        FirebaseRemoteConfig.getInstance().fetchHandler
            .publish(mapOf("pelmerel_android_native_player_buffering_threshold" to "100"))
        val remoteConfig = FirebaseRemoteConfigService().apply { clearAll() }
        // Runs whatever work is queued on the main looper before the tracker is built, so the
        // published threshold is in place when it reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val tracker = BufferingTracker(events, remoteConfig)

        tracker.onPlaybackStateChanged(Player.STATE_BUFFERING, episode)
        // With 150 ms between BUFFERING and READY, the stall exceeds the 100 threshold by 50.
        Thread.sleep(150)
        tracker.onPlaybackStateChanged(Player.STATE_READY, episode)
        // A short stall after it stays below the threshold.
        tracker.onPlaybackStateChanged(Player.STATE_BUFFERING, episode)
        // This back-to-back pair spans only a few milliseconds, below 100, so it adds no event.
        tracker.onPlaybackStateChanged(Player.STATE_READY, episode)

        // single() throws unless exactly one event was tracked, which also proves the short stall
        // was ignored.
        val (event, params) = tracked.single()
        assertEquals(AnalyticsEvent.PLAYER_BUFFERING_TRACKING, event)
        // Scheduling can only lengthen the measured stall, so at least the 150 ms slept is
        // expected.
        assertTrue(params["bufferingDuration"] as Long >= 150)
        // toState names the state that ended the stall.
        assertEquals("ready", params["toState"])
        assertEquals("episode-1", params["itemId"])
        assertEquals("PodcastEpisode", params["type"])
    }
}
