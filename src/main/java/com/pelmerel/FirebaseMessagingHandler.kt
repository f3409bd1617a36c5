/*
 * Receives Firebase Cloud Messaging callbacks, lets Braze claim its own messages first, and
 * forwards each new registration token to the React Native notifications bridge. Any error raised
 * while processing an incoming message is logged and swallowed rather than propagated.
 */
package com.pelmerel

import android.os.Bundle
import android.util.Log
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelmerel.bridges.RNNotifications

/**
 * Service for handling messages received from Firebase Cloud Messaging
 */
class FirebaseMessagingHandler : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // handleBrazeRemoteMessage returns true when Braze recognised and handled the message,
            // so only non-Braze messages reach the block below.
            if (!BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
                if (remoteMessage.data.isNotEmpty()) {
                    val bundle = Bundle()
                    remoteMessage.data.forEach {
                        bundle.putString(it.key, it.value)
                    }
                }
            }

            // Runs for every message, whether or not Braze handled it.
            super.onMessageReceived(remoteMessage)
        } catch (e: Throwable) {
            // Catching Throwable also covers failures from the Braze call and the superclass, so a
            // bad payload only produces a debug log.
            Log.d("FirebaseMessaging", "Error parsing FCM message", e)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is pushed to the React Native side after the base handling completes.
        RNNotifications.dispatchPushToken(token)
    }
}
