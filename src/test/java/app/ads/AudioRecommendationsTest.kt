package app.ads

import android.os.Looper
import app.content2.MediaItemType
import app.playback3.getMediaType
import app.player.state.AccessLevel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import outcome.AppError
import outcome.Either
import com.pelmerel.bridges.RNAudioPlayer
import testing.AppStart
import testing.askModule
import testing.graph
import testing.playUntil
import testing.reactModule
import testing.startSignedIn
import testing.withMediaService

/**
 * Job 48: with audio recommendations switched on (remote config), the player's recommendations (the graph's ad
 * player over the gateway) come after the number of episodes the gateway's occurrence settings give (2), for another
 * podcast than the one playing, and go into the player's queue before the episode asked for; a played recommendation is stored, and its podcast is not recommended again within
 * the reoccurrence days.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class AudioRecommendationsTest {
    private val episode = AudioPlayerEpisodeItem("http://localhost:4000/media/tone-a.wav", null, 6.0, "e-tech-1", null, null, null,
        "Shipping small", MediaItemType.EPISODE, "", "", null, null, "Max Ortiz", null, "2025-01-06", null, "p-tech", "Signal and Noise", AccessLevel.FREE, null)

    // The remote config stand-in is one per process: later apps start without the switch.
    @After
    fun forgetRemoteConfig() = ReflectionHelpers.setStaticField(FirebaseRemoteConfig::class.java, "instance", null)

    @Test
    fun recommendationFollowsOccurrenceSettingsAndListenedAds() {
        ReflectionHelpers.setStaticField(FirebaseRemoteConfig::class.java, "instance", null)
        FirebaseRemoteConfig.getInstance().fetchHandler.publish(mapOf("feature_toggle_audio_recommendations" to "true"))
        val app = startSignedIn()
        val ads = app.graph.getAdPlayer() as AudioPlayerAdsRecommendations
        ads.start()
        fun load(): Either<AppError, AudioPlayerAdItem> = runBlocking { ads.loadItem(episode) }

        // Once the app has its toggles and the recommendations have loaded, a found one starts the count of episodes again.
        var found = load()
        repeat(200) { if (found !is Either.Right) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); found = load() } }
        val ad = (found as? Either.Right)?.value ?: error("no recommendation: $found")
        assertEquals("p-hist", ad.origin.id)
        assertEquals(listOf(AppError.Unspecified, AppError.Unspecified), List(2) { (load() as Either.Left).value })
        assertEquals("p-hist", (load() as Either.Right).value.origin.id)

        // Due again, the recommendation goes into the player's queue before the episode JS asks for, and plays first.
        repeat(2) { load() }
        app.withMediaService { service ->
            askModule(app.reactModule(RNAudioPlayer::class.java), "prepare", episode.toWritableMap(), false)
            val adThenEpisode = listOf(MediaItemType.AD to "e-tech-1", MediaItemType.EPISODE to "e-tech-1")
            fun queue() = List(service.exoPlayer.mediaItemCount) { service.exoPlayer.getMediaItemAt(it).run { getMediaType(mediaMetadata) to mediaId } }
            playUntil { queue().take(2) == adThenEpisode }
            assertEquals(adThenEpisode, queue().take(2))
            assertEquals(0, service.exoPlayer.currentMediaItemIndex)
        }
        ads.playAd(ad)
        repeat(2) { load() }
        var next = load()
        repeat(50) { if (next is Either.Right) { Thread.sleep(100); repeat(2) { load() }; next = load() } }
        assertEquals(AppError.InternalError("Ad not found"), (next as Either.Left).value)
    }
}
