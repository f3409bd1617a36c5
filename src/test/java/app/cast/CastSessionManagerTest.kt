package app.cast

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics4.CastAvailabilityReporter
import app.analytics4.TrackedEvent
import app.audio.limiter.ConnectivityMonitor
import app.content2.MediaItemType
import app.dispatchers.AppScope
import app.model3.StreamMediaType
import app.player.state.AccessLevel
import app.playback3.toAudioPlayerItem
import app.playback3.toMediaItem
import com.google.android.gms.cast.MediaMetadata
import com.pelmerel.R
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.StreamMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastSessionManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    // The Cast framework's session callbacks switch the controller's state, which the media
    // service follows to move playback to the receiver and back, and each change is reported.
    @Test
    fun sessionCallbacksDriveCastStateAndReport() = runBlocking {
        val events = mutableListOf<Event2>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val manager = CastFactory.createCastController(
            context,
            AppScope(scope, scope, scope, scope, scope),
            ConnectivityMonitor(context, AppScope(scope, scope, scope, scope, scope)),
            CastFactory.createMediaItemConverter(),
            CastAvailabilityReporter(EventSink { events += it }),
        ) as CastSessionManager
        val callbacks = manager.SessionListener()
        // The Play services version the manifest declares (asked for in the P8 report); the cast
        // framework reads it before it looks for Play services, which Robolectric has none of.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", context.resources.getInteger(R.integer.google_play_services_version)) }

        callbacks.onCastSessionAvailable()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CastState.CAST_SESSION_AVAILABLE, manager.getCastState().first())

        callbacks.onCastSessionUnavailable()
        assertEquals(CastState.CAST_SESSION_UNAVAILABLE, manager.getCastState().first())
        assertEquals(
            listOf(TrackedEvent.CastSessionAvailability(true, "", "", false), TrackedEvent.CastSessionAvailability(false, "", "", false)),
            events,
        )
    }

    // The queue sent to the receiver carries the episode's stream and metadata, and the item
    // mirrored back from the receiver is the same player item.
    @Test
    fun queueItemsRoundTripThroughTheReceiver() {
        val item = AudioPlayerEpisodeItem("http://localhost:4000/a.mp3", null, 120.0, "e1", null, 3.0, null, "Title", MediaItemType.EPISODE,
            "t", "http://localhost:4000/i.png", StreamMedia(120.0, null, StreamMediaType.AUDIO, "http://localhost:4000/a.mp3"), null,
            "Artist", null, "2024-01-01", null, "p1", "Podcast", AccessLevel.FREE, null)
        val converter = CastFactory.createMediaItemConverter()

        val queueItem = converter.toMediaQueueItem(item.toMediaItem())
        assertEquals("e1", queueItem.media?.contentId)
        assertEquals("http://localhost:4000/a.mp3", queueItem.media?.contentUrl)
        assertEquals("audio/mp4", queueItem.media?.contentType)
        assertEquals("Title", queueItem.media?.metadata?.getString(MediaMetadata.KEY_TITLE))

        val mirrored = converter.toMediaItem(queueItem).toAudioPlayerItem() as AudioPlayerEpisodeItem
        assertEquals(listOf(item.id, item.podcastId, item.title), listOf(mirrored.id, mirrored.podcastId, mirrored.title))
        assertEquals(item.streamMedia, mirrored.streamMedia)
        assertEquals(Uri.parse("http://localhost:4000/a.mp3"), converter.toMediaItem(queueItem).localConfiguration?.uri)
    }
}
