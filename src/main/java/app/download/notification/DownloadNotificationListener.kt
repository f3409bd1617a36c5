/*
 * Posts a system notification when a media3 download ends, either failing or completing, and
 * ignores every other state change. A failure notice has no tap action; a completion notice opens
 * the downloads screen through a deep-link intent. The title comes from the download request's
 * custom data, which is turned into a player item and shown as its title plus the podcast or
 * author name. Each notification takes a new id from a counter, so a later one does not replace an
 * earlier one.
 */
package app.download.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.gson.GsonBuilder
import com.pelmerel.R
import com.pelmerel.app.core.media.downloads.utils.AudioPlayerItemDeserializer
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import app.util.Serializer
import deeplinks.DeepLinks
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.common.util.NotificationUtil

internal class DownloadNotificationListener(
    context: Context,
    private val notificationHelper: DownloadNotificationHelper,
    notificationId: Int,
) : DownloadManager.Listener {

    private val appContext: Context = context.applicationContext

    /**
     * Counter seeded from the constructor argument; the next notification posts with this value
     * and the one after it with the value plus one.
     */
    private var notificationId = notificationId

    private val viewIntent = Intent(
        Intent.ACTION_VIEW,
        DeepLinks.downloadsUri,
    )
    /**
     * Built once and reused for every completion notice, so each one opens the same downloads deep
     * link.
     */
    private val contentIntent = PendingIntent.getActivity(
        context,
        0,
        viewIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, exception: Exception?) {
        val notification: Notification
        // Any state other than the two handled here returns before anything is posted.
        when (download.state) {
            // download failed
            4 -> {
                notification = notificationHelper.buildDownloadFailedNotification(
                    appContext,
                    R.drawable.ic_pelmerel_icon,
                    null,
                    buildTitle(download.request.data),
                )
                // Assigning the flags, rather than combining them, leaves auto-cancel as the only
                // flag set, so the notice goes away when tapped.
                notification.flags = Notification.FLAG_AUTO_CANCEL
            }
            // download completed
            3 -> {
                notification = notificationHelper.buildDownloadCompletedNotification(
                    appContext,
                    R.drawable.ic_pelmerel_icon,
                    contentIntent,
                    buildTitle(download.request.data),
                )
                notification.flags = Notification.FLAG_AUTO_CANCEL
            }
            else -> return
        }
        // Post-increment: if the counter is 10, this notification uses 10 and the counter becomes
        // 11.
        NotificationUtil.setNotification(appContext, notificationId++, notification)
    }

    /**
     * Empty request data gives an empty title. Otherwise Serializer must produce a JSON string, or
     * the cast throws, and Gson with the custom adapter picks the concrete item type. An episode
     * titled "Intro" from podcast "Daily" gives "Intro - Daily"; an item that is neither an
     * episode nor an audiobook gives the bare title.
     */
    private fun buildTitle(data: ByteArray): String {
        if (data.isEmpty()) return ""
        val serialized = Serializer.deserialize(data) as String
        val deserializedObject = GsonBuilder()
            .registerTypeAdapter(AudioPlayerItem::class.java, AudioPlayerItemDeserializer())
            .create()
            .fromJson(serialized, AudioPlayerItem::class.java)

        val title = deserializedObject.title
        val subtitle = when (deserializedObject) {
            is AudioPlayerEpisodeItem -> " - ${deserializedObject.podcastName}"
            is AudioPlayerAudiobookItem -> " - ${deserializedObject.authorName}"
            else -> ""
        }

        return title + subtitle
    }
}
