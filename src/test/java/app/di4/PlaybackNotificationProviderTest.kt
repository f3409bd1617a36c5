/*
 * Drives the path PlaybackNotificationProvider takes when a foreground service start is refused,
 * and inspects the result through Robolectric's shadow NotificationManager and a recording
 * PlaybackEventListener. The provider gets the session activity's PendingIntent and the listener
 * at construction. The test then expects the notification it posts to carry that same intent and a
 * title from the string resources, and the listener to receive exactly one analytics event.
 */
package app.di4

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import app.analytics4.PlaybackEventListener
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackNotificationProviderTest {
    // When Android refuses to start the playback service in the foreground, the listener posts
    // the playback error notification that opens the app and reports the failure.
    @Test
    fun refusedForegroundStartPostsErrorNotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val reported = mutableListOf<AnalyticsEvent>()
        // Only onEvent records anything, so the final check sees exactly the event types reported
        // through the listener, in order.
        val listener = object : PlaybackEventListener {
            override fun onPause() {}
            override fun onResume() {}
            override fun onStop() {}
            override fun onItemTransition(reason: Int, mediaItem: MediaItem?) {}
            override fun onEvent(type: AnalyticsEvent, attributes: Map<String, Any?>) { reported += type }
            override fun onStateChanged() {}
            override fun onMediaItemChanged(player: Player) {}
        }
        // This same PendingIntent object is passed to the provider and later compared with the
        // posted notification's contentIntent.
        val sessionActivity = PendingIntent.getActivity(context, 501, Intent(), PendingIntent.FLAG_IMMUTABLE)

        PlaybackNotificationProvider(context, sessionActivity, listener).onForegroundServiceStartNotAllowedException()

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The provider must post under id 413; if nothing is posted there, the lookup gives no
        // notification and the following assertions fail.
        val notification = manager.getNotification(413)
        assertEquals(context.getString(R.string.playbackErrorNotificationTitle), shadowOf(notification).contentTitle)
        assertEquals(sessionActivity, notification.contentIntent)
        assertEquals(listOf(AnalyticsEvent.MEDIA3_FGS_EXCEPTION), reported)
    }
}
