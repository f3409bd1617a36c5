/*
 * Supplies the Cast framework's configuration: a receiver application ID, media options with no
 * image picker and no notification options, reconnection turned on, and the receiver app left
 * running when a session ends, with no extra session providers added.
 */
package com.pelmerel.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CustomCastOptionsProvider : OptionsProvider {
    companion object{
        /**
         * Passed unchanged to setReceiverApplicationId, so this value decides which receiver
         * application the sender launches on the Cast device.
         */
        val CUSTOM_CHROMECAST_RECEIVER_ID = "YOUR_CAST_RECEIVER_APP_ID"
    }

    override fun getCastOptions(context: Context): CastOptions {
        val notificationOptions: NotificationOptions? = null

        val mediaOptions = CastMediaOptions.Builder()
            .setImagePicker(null)
            .setNotificationOptions(notificationOptions).build()

        return CastOptions.Builder()
            .setReceiverApplicationId(CUSTOM_CHROMECAST_RECEIVER_ID)
            .setCastMediaOptions(mediaOptions)
            .setEnableReconnectionService(true)
            .setStopReceiverApplicationWhenEndingSession(false)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return emptyList()
    }
}
