package app.cast

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.playback3.toAudioPlayerItem
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.google.android.gms.cast.MediaMetadata
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.bridges.RNAudioPlayer
import com.pelmerel.dto.AudioPlayerEpisodeItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.shippingSmall
import testing.withMediaService
import testing.idleUntil
import testing.playUntil
import testing.localTone
import testing.reactModule

/**
 * Job 46: the media service's cast controller and queue converter (from the app's graph): the playing episode goes
 * to the receiver as a queue item with its stream and title, and comes back as the same player item; the Cast
 * framework's session callbacks switch the cast state, and when the session ends playback is back on the local
 * player, paused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class CastSessionManagerTest {
    @Test
    fun playbackMovesToTheReceiverAndBack() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // The Play services version the manifest declares (asked for in the P8 report); the cast
        // framework reads it before it looks for Play services, which Robolectric has none of.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", app.resources.getInteger(R.integer.google_play_services_version)) }
        app.withMediaService { service ->
            val episode = shippingSmall().copy(audioUrl = app.localTone())
            app.reactModule(RNAudioPlayer::class.java).prepare(episode.toWritableMap(), true, PromiseImpl(Callback { }, Callback { }))
            playUntil { service.exoPlayer.isPlaying }

            val queueItem = service.mediaQueueConverter.toMediaQueueItem(service.exoPlayer.currentMediaItem!!)
            assertEquals(listOf("e-tech-1", app.localTone(), "Shipping small"),
                listOf(queueItem.media?.contentId, queueItem.media?.contentUrl, queueItem.media?.metadata?.getString(MediaMetadata.KEY_TITLE)))
            val mirrored = service.mediaQueueConverter.toMediaItem(queueItem).toAudioPlayerItem() as AudioPlayerEpisodeItem
            assertEquals(listOf("e-tech-1", "p-tech"), listOf(mirrored.id, mirrored.podcastId))

            val cast = service.castSessionManager as CastSessionManager
            val callbacks = cast.SessionListener()
            callbacks.onCastSessionAvailable()
            idleUntil { runBlocking { cast.getCastState().first() } == CastState.CAST_SESSION_AVAILABLE }
            assertEquals(CastState.CAST_SESSION_AVAILABLE, runBlocking { cast.getCastState().first() })
            callbacks.onCastSessionUnavailable()
            idleUntil { !service.exoPlayer.playWhenReady }
            assertEquals(CastState.CAST_SESSION_UNAVAILABLE, runBlocking { cast.getCastState().first() })
            assertFalse(service.exoPlayer.playWhenReady)
        }
    }
}
