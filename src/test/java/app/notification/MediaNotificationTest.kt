package app.notification

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import app.content2.MediaItemType
import app.devmenu.featuretoggles.FeatureOverrides
import app.player.state.AccessLevel
import app.playback3.toMediaItem
import com.google.common.collect.ImmutableList
import com.pelmerel.R
import com.pelmerel.dto.AudioPlayerEpisodeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servicelistener.MediaServiceListener
import java.lang.reflect.Proxy

/**
 * Job 45: the media notification of a playing episode, as the media service's notification provider
 * builds it: the episode's author and podcast, rewind 15, pause and skip 30 on the player's
 * commands, and a tap that opens the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaNotificationTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private val episode = AudioPlayerEpisodeItem("http://localhost:4000/media/e1.mp3", null, 60.0, "e1", null, 0.0, null, "Title",
        MediaItemType.EPISODE, "t", "i", null, null, "Ana Ruiz", "Episode 12", "2025-01-06T08:00:00.000Z", null, "p-tech",
        "Signal and Noise", AccessLevel.FREE, null)

    // The session's player, playing the episode with the commands a playing stream offers.
    private val player = object : SimpleBasePlayer(Looper.getMainLooper()) {
        override fun getState() = State.Builder()
            .setAvailableCommands(Player.Commands.Builder().addAll(Player.COMMAND_PLAY_PAUSE, Player.COMMAND_SEEK_BACK,
                Player.COMMAND_SEEK_FORWARD, Player.COMMAND_GET_CURRENT_MEDIA_ITEM, Player.COMMAND_GET_METADATA).build())
            .setPlaylist(listOf(MediaItemData.Builder("e1").setMediaItem(episode.toMediaItem()).build()))
            .setPlayWhenReady(true, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            .setPlaybackState(Player.STATE_READY)
            .build()
    }

    // Stands for media3's own action factory (package-private): an action with the command's title.
    private val commands = mutableListOf<Int>()
    private val actions = object : MediaNotification.ActionFactory {
        override fun createMediaAction(session: MediaSession, icon: IconCompat, title: CharSequence, command: Int) =
            NotificationCompat.Action(0, title, null).also { commands += command }
        override fun createCustomAction(session: MediaSession, icon: IconCompat, title: CharSequence, action: String, extras: Bundle) = error("none")
        override fun createCustomActionFromCustomCommandButton(session: MediaSession, button: CommandButton) = error("none")
        override fun createMediaActionPendingIntent(session: MediaSession, command: Int) = error("none")
    }

    @Test
    fun playingEpisodeNotification() {
        val appIntent = PendingIntent.getActivity(context, 501, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val session = MediaSession.Builder(context, player).setSessionActivity(appIntent).build()
        val features = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureOverrides::class.java)) { _, _, _ -> error("unused") } as FeatureOverrides

        val notification = MediaServiceListener(context, features).createNotification(session, ImmutableList.of(), actions) { }.notification

        assertEquals("Ana Ruiz", shadowOf(notification).contentTitle)
        assertEquals("Signal and Noise", shadowOf(notification).contentText)
        assertEquals(listOf(Player.COMMAND_SEEK_BACK, Player.COMMAND_PLAY_PAUSE, Player.COMMAND_SEEK_FORWARD), commands)
        assertEquals(listOf(R.string.media3_controls_seek_back_description, R.string.media3_controls_pause_description,
            R.string.media3_controls_seek_forward_description).map(context::getString), notification.actions.map { it.title.toString() })
        assertEquals(appIntent, notification.contentIntent)
        session.release()
    }
}
