/*
 * Loads a three-segment news briefing into a real ExoPlayer, seeks into the second segment and
 * calls NewsSegmentNavigator.seekToNextSegment. It then checks the new position and the analytics
 * event. The AnalyticsBridge object keeps only trackEvent calls, as pairs of event and property
 * map.
 */
package app.news.playback2

import android.app.Application
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.content2.MediaItemType
import app.player.state.AccessLevel
import app.playback3.toMediaItem
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.news.models.NewsEpisodeSegment
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsSegmentNavigatorTest {
    private val tracked = mutableListOf<Pair<AnalyticsEvent, Map<String, Any>>>()
    private val analytics = object : AnalyticsBridge {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(str: String, readableMap: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any>) { tracked += analyticsEvent to map }
        override fun observeEvents() = kotlinx.coroutines.flow.emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }

    /**
     * Segment length and start are passed in that order, in seconds, while player positions are in
     * milliseconds.
     */
    private fun segment(id: String, start: Long, length: Long) =
        NewsEpisodeSegment(id, length, "Story $id", "", start, "Article $id", "http://localhost:4000/$id")

    // The segment rule of news briefings (job 30 runs from JS: NewsLinkJsTest): in the player, "next" jumps to the start of the next story and
    // reports the story scrolled to.
    @Test
    fun nextJumpsToTheNextStory() {
        // The segments cover the 120-second duration: s1 from 0 to 30, s2 from 30 to 70, s3 from
        // 70 to 120.
        val briefing = AudioPlayerNewsEpisodeItem(
            "http://localhost:4000/media/tone-a.mp3", null, 120.0, "n1", null, null, null, "Morning Brief", MediaItemType.NEWS_EPISODE,
            "", "", null, null, "Newsroom", null, "2025-01-06T08:00:00.000Z", null, "p-news", "Morning Brief", AccessLevel.FREE, null,
            listOf(segment("s1", 0, 30), segment("s2", 30, 40), segment("s3", 70, 50)))
        val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
        player.setMediaItem(briefing.toMediaItem())
        // 35 000 ms is inside s2, so the next segment is s3, starting at 70 s, which is 70 000 ms.
        player.seekTo(35_000)
        // Idling lets the player take in the media item and the seek before the navigator reads
        // its position.
        shadowOf(Looper.getMainLooper()).idle()

        NewsSegmentNavigator(NewsAnalyticsPublisher(analytics)).seekToNextSegment(player)

        assertEquals(70_000, player.currentPosition)
        // single() also requires that the jump tracked exactly one event.
        assertEquals("s3", tracked.single().second["segmentId"])
        player.release()
    }
}
