package app.player.control

import android.app.Application
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.test.core.app.ApplicationProvider
import app.ads.di.AdsEventsModule
import app.content2.MediaItemType
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import app.playback3.MetadataKey
import app.playback3.getMediaType
import app.playback3.toMediaItemWithExtras
import app.player.di.PlaybackModule
import app.player.state.AccessLevel
import app.queue.QueueModule
import authtesting.AuthGateway
import com.pelmerel.dto.AudioPlayerEpisodeItem
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.GatewayStandIn

// Job 38 (full player): a smart queue's strategy intro plays once before the first item of that strategy.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioIntroTest {
    /**
     * Every feature reads as off except the strategy audio intros toggle. The flow, overrides and
     * defaults are all empty, so only getFeature decides.
     */
    private val introsOn = object : FeatureOverrides {
        override fun getFlow() = emptyFlow<Map<Feature, FeatureToggle>>()
        override fun refresh() {}
        override fun getFeature(feature: Feature) = FeatureToggle(feature, feature == Feature.FEATURE_SQ_STRATEGY_AUDIO_INTROS)
        override fun getOverrides() = emptyMap<String, Boolean>()
        override fun getDefaults() = emptyMap<Feature, FeatureToggle>()
    }

    /**
     * The strategy goes into the item's extras under the key of MetadataKey.SMART_QUEUE_STRATEGY,
     * which the handler reads. The id also serves as the title.
     */
    private fun episode(id: String, strategy: String): MediaItem =
        AudioPlayerEpisodeItem("http://localhost:4000/media/$id.mp3", null, 60.0, id, null, 0.0, null, id,
            MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null, "p-tech", "Tech", AccessLevel.FREE, null)
            .toMediaItemWithExtras(Bundle().apply { putString(MetadataKey.SMART_QUEUE_STRATEGY.key, strategy) })

    @Test
    fun theStrategysIntroPlaysOnceBeforeItsFirstItem() = runBlocking {
        GatewayStandIn.start()
        // The intros' repository and the smart queue's gateway repository as the graph's modules build them.
        val intros = AdsEventsModule.createAdsPreferences(ApplicationProvider.getApplicationContext())
        val smartQueue = QueueModule.provideSmartQueueRepository(AuthGateway().guestClient(), intros)
        // The queue has to exist before getQueue, because its id becomes part of the expected
        // intro id.
        smartQueue.generateQueueForItem(null, null, "e-tech-1", "PodcastEpisode")
        // first() takes only the queue flow's first emission.
        val queue = smartQueue.getQueue(null, null).first()
        // The handler shares the intros repository with the smart queue, and uses the overrides
        // above so that intros are on.
        val handler = PlaybackModule.providePlaybackSession(intros, introsOn)

        val intro = handler.createMediaSource(episode("e-tech-2", "same_podcast")).first()
        // For example, with queue id q the intro's media id is "same_podcast-q".
        assertEquals("same_podcast-${queue.id}", intro.mediaId)
        assertEquals(MediaItemType.AUDIO_INTRO, intro.mediaMetadata.getMediaType())
        // The next item of the same strategy gets no intro; an unknown strategy gets none either.
        assertEquals(MediaItem.EMPTY, handler.createMediaSource(episode("e-tech-3", "same_podcast")).first())
        // The strategy differs here, so the EMPTY result does not come from the earlier
        // same_podcast intro having been used.
        assertEquals(MediaItem.EMPTY, handler.createMediaSource(episode("e-hist-1", "library")).first())
    }
}
