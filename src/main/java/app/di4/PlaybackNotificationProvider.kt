/*
 * Reacts when the media session service is refused a foreground start by showing a tappable error
 * notification, logging the failure and sending one analytics event. The notification channel is
 * ensured before the notification is posted, because on API 26 and later a notification needs an
 * existing channel. The channel ID and notification ID are fixed, so repeated failures reuse one
 * channel and one notification slot.
 */
package app.di4

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat
import androidx.media3.session.MediaSessionService
import app.analytics4.PlaybackEventListener
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsEvent
import logging.Logger
import androidx.media3.common.util.Util

/**
 * `sessionActivity` is the intent fired when the user taps the error notification.
 * `playerEventsPublisher` receives the analytics event for each failure.
 */
class PlaybackNotificationProvider(
    private val context: Context,
    private val sessionActivity: PendingIntent,
    private val playerEventsPublisher: PlaybackEventListener,
) : MediaSessionService.Listener {

    companion object {
        private const val AUDIO_EXCEPTION_NOTIFICATION_CHANNEL_ID = "com.pelmerel.exception-notification-channel"
        /**
         * One fixed ID means a second failure replaces the visible notification instead of adding
         * another.
         */
        private const val AUDIO_EXCEPTION_NOTIFICATION_ID = 413
    }

    /**
     * Media3 calls this when the system refuses to start the session service in the foreground.
     * The order is: ensure the channel, post the notification, log, then report to analytics.
     */
    override fun onForegroundServiceStartNotAllowedException() {
        val notificationManager = NotificationManagerCompat.from(context)
        // Must run before `notify`, otherwise on API 26 and later the notification has no channel
        // to be posted to.
        createNotificationChannel(notificationManager)

        // Build the playback error notification
        val builder = NotificationCompat.Builder(
            context,
            AUDIO_EXCEPTION_NOTIFICATION_CHANNEL_ID
        )
            .setContentIntent(sessionActivity)
            .setSmallIcon(R.drawable.ic_pelmerel_icon)
            .setContentTitle(context.getString(R.string.playbackErrorNotificationTitle))
            .setContentText(context.getString(R.string.playbackErrorNotificationMessage))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        // Posting with the same ID as an earlier failure updates the earlier notification in
        // place.
        notificationManager.notify(AUDIO_EXCEPTION_NOTIFICATION_ID, builder.build())

        val logger = Logger.forest.tag("MEDIA_SESSION_SERVICE_LISTENER")
        logger
            .info(
                "MEDIA3_SERVICE onForegroundServiceStartNotAllowedException | Failed to start playback"
            )
        logger.error("Foreground service start not allowed")
        // The event carries no attributes, so analytics only counts occurrences of this failure.
        playerEventsPublisher.onEvent(
            type = AnalyticsEvent.MEDIA3_FGS_EXCEPTION,
            attributes = emptyMap(),
        )
    }

    private fun createNotificationChannel(notificationManager: NotificationManagerCompat) {
        // The SDK check is needed because `NotificationChannel` exists only from API 26. The null
        // lookup creates the channel only on the first failure.
        if (Util.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(AUDIO_EXCEPTION_NOTIFICATION_CHANNEL_ID) == null
        ) {
            // The channel is named after the app and uses default importance, which matches the
            // notification's default priority.
            val channel =
                NotificationChannel(
                    AUDIO_EXCEPTION_NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
            notificationManager.createNotificationChannel(channel)
        }
    }
}
