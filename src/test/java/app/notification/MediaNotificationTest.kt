/*
 * Plays an episode through the React Native player bridge and reads back the notifications that
 * Robolectric's shadow NotificationManager recorded for the running media service. The test polls
 * for a notification with the expected title and three actions, then checks its text, button
 * labels and tap target. It sends the pause button's intent straight to the service's
 * onStartCommand and waits for the service's exoPlayer to stop wanting playback. A second prepare
 * with a news item replaces the episode, and the test checks only that item's first button.
 * Everything runs inside withMediaService, which supplies the live service whose player the test
 * reads.
 */
package app.notification

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.content2.MediaItemType
import app.player.state.AccessLevel
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.bridges.RNAudioPlayer
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.DeviceAudioTrack
import testing.withMediaService
import testing.idleUntil
import testing.playUntil
import testing.localTone
import testing.reactModule

/**
 * Job 45: while an episode plays in the media service (as the manifest declares it, on the app's graph), its
 * media notification shows the episode's author and podcast with rewind, pause and skip and opens the app when
 * tapped; its pause button pauses the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class, DeviceAudioTrack::class])
class MediaNotificationTest {
    @Test
    fun playingEpisodeNotificationAndHeadsetPause() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // Every step below runs inside this block, because each one reads the same service
        // instance and its exoPlayer.
        app.withMediaService { service ->
            val episode = AudioPlayerEpisodeItem(app.localTone(), null, 6.0, "e-tech-1", null, null, null, "Shipping small",
                MediaItemType.EPISODE, "", "", null, null, "Ana Ruiz", null, "2025-01-06T08:00:00.000Z", true, "p-tech", "Signal and Noise",
                AccessLevel.FREE, null)
            // Both callbacks of the promise are empty, so success or failure of prepare is never
            // looked at here; the test judges it only by the notification and player state that
            // follow.
            app.reactModule(RNAudioPlayer::class.java).prepare(episode.toWritableMap(), true, PromiseImpl(Callback { }, Callback { }))

            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // lastOrNull takes the newest match. Requiring both the title and exactly three
            // actions skips any notification posted before the metadata and full controls were in
            // place.
            fun shown() = notifications.allNotifications.lastOrNull { shadowOf(it).contentTitle == "Ana Ruiz" && it.actions?.size == 3 }
            // Requiring isPlaying as well means the pause step below starts from a player that
            // really plays.
            playUntil { shown() != null && service.exoPlayer.isPlaying }
            val notification = shown()!!
            assertEquals("Signal and Noise", shadowOf(notification).contentText)
            // The labels are compared in action order (seek back, pause, seek forward), so index 1
            // is the pause button used below.
            assertEquals(listOf(R.string.media3_controls_seek_back_description, R.string.media3_controls_pause_description,
                R.string.media3_controls_seek_forward_description).map(app::getString), notification.actions.map { it.title.toString() })
            // Only the package of the tap intent's component is compared, not which activity it
            // opens.
            assertEquals(app.packageName, shadowOf(notification.contentIntent).savedIntent.component?.packageName)

            // Its pause button, as Android delivers the button's intent to the service.
            service.onStartCommand(shadowOf(notification.actions[1].actionIntent).savedIntent, 0, 1)
            // Pause clears playWhenReady on the player. The test waits for that flag, not for
            // isPlaying.
            idleUntil { !service.exoPlayer.playWhenReady }
            assertFalse(service.exoPlayer.playWhenReady)

            // A news episode's notification: its first button seeks back and says so.
            val news = AudioPlayerNewsEpisodeItem(app.localTone(), null, 6.0, "e-news-1", null, null, null, "Monday brief",
                MediaItemType.NEWS_EPISODE, "", "", null, null, "Newsroom", null, "2025-02-03T06:00:00.000Z", false, "p-news",
                "Morning Brief", AccessLevel.FREE, null, emptyList())
            app.reactModule(RNAudioPlayer::class.java).prepare(news.toWritableMap(), true, PromiseImpl(Callback { }, Callback { }))
            // This matches on the news item's title. Unlike shown(), it does not also require the
            // player to be playing.
            fun newsShown() = notifications.allNotifications.lastOrNull { shadowOf(it).contentTitle == "Newsroom" && it.actions?.size == 3 }
            // The wait ends as soon as the news notification with three actions exists.
            playUntil { newsShown() != null }
            // Only the first button's label is checked for the news item.
            assertEquals(app.getString(R.string.media3_controls_seek_back_description), newsShown()!!.actions[0].title.toString())
        }
    }
}
