/*
 * Builds and posts a notification each time a broadcast arrives. onReceive registers the
 * recommendations channel, reads a tag, title, message and userInfo bundle from the intent extras,
 * and posts under that tag. createContentIntent uses the DismissState flag to choose which main
 * activity a tap opens, and passes the userInfo bundle on to it.
 */
package com.pelmerel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.di.BaseReceiver
import app.ui.state.DismissState
import com.pelmerel.app.startup.NewMainActivity
import javax.inject.Inject

/**
 * Posts a recommendations notification built from the extras of the received broadcast.
 */
class RecommendationsNotificationPublisher : BaseReceiver() {

    @Inject
    lateinit var nativeAppStartup: DismissState

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Without a context no system service or string can be read, so the broadcast is dropped.
        if (context === null) {
            return
        }
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = context.getString(R.string.app_name)
        val description = context.getString(R.string.pelmerel_channel_recommendations_description)
        val channel = NotificationChannel("com.pelmerel.recommendations", name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = description
        // This runs on every broadcast so the channel exists before the builder below posts to the
        // same channel id.
        manager.createNotificationChannel(channel)
        // A null intent or a missing extra leaves each of these values null; a null title or
        // message simply leaves that text out.
        val tag = intent?.extras?.getString("com.pelmerel.recommendations.tag")
        val userInfo = intent?.extras?.getBundle("com.pelmerel.recommendations.userInfo")
        val title = intent?.extras?.getString("com.pelmerel.recommendations.title")
        val message = intent?.extras?.getString("com.pelmerel.recommendations.message")
        val contentIntent = createContentIntent(context, userInfo)
        val builder = NotificationCompat.Builder(context, "com.pelmerel.recommendations")
        builder.setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(R.drawable.ic_pelmerel_icon)
            .setWhen(System.currentTimeMillis())
        // The tag and the fixed id 0 identify the notification, so a later broadcast with the same
        // tag, or a second one with no tag, replaces the earlier one.
        manager.notify(tag, 0, builder.build())
    }

    private fun createContentIntent(context: Context, userInfo: Bundle?): PendingIntent {
        val target = if (nativeAppStartup.isDismissed) {
            NewMainActivity::class.java
        } else {
            MainActivity::class.java
        }
        val intent =
            Intent(context, target)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        userInfo?.let {
            intent.putExtra("com.pelmerel.recommendations.userInfo", userInfo)
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, later notifications aimed at the same
        // activity reuse this PendingIntent and overwrite its userInfo extra.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object
}
