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
import j5.b_2
import j5.n_2
import j5.p_2
import u4.b0_2

internal class DownloadNotificationListener(
    context: Context,
    private val notificationHelper: p_2,
    notificationId: Int,
) : n_2.d_2 {

    private val appContext: Context = context.applicationContext

    /**
     * Incremented after each posted notification so each download gets its own id and none
     * replaces an earlier one.
     */
    private var notificationId = notificationId

    private val viewIntent = Intent(
        Intent.ACTION_VIEW,
        DeepLinks.downloadsUri,
    )
    /**
     * FLAG_IMMUTABLE is required for apps targeting Android 12 and later; FLAG_UPDATE_CURRENT
     * refreshes the existing intent for request code 0.
     */
    private val contentIntent = PendingIntent.getActivity(
        context,
        0,
        viewIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )

    /**
     * Only download states 4 and 3 post a notification; every other state returns without one.
     */
    override fun e(downloadManager: n_2, download: b_2, exception: Exception?) {
        val notification: Notification
        when (download.b) {
            // download failed
            4 -> {
                // The failure notification gets no content intent, so tapping it only dismisses
                // it.
                notification = notificationHelper.b(
                    appContext,
                    R.drawable.ic_pelmerel_icon,
                    null,
                    buildTitle(download.a.h),
                )
                notification.flags = Notification.FLAG_AUTO_CANCEL
            }
            // download completed
            3 -> {
                notification = notificationHelper.a(
                    appContext,
                    R.drawable.ic_pelmerel_icon,
                    contentIntent,
                    buildTitle(download.a.h),
                )
                notification.flags = Notification.FLAG_AUTO_CANCEL
            }
            else -> return
        }
        b0_2.b(appContext, notificationId++, notification)
    }

    /**
     * Empty data gives an empty title. Otherwise the data must deserialize to a JSON string, or
     * the cast throws. An episode yields "title - podcastName".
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
