package com.pelmerel.bridges

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.braze.push.NotificationTrampolineActivity
import com.google.firebase.messaging.RemoteMessage
import com.pelmerel.FirebaseMessagingHandler
import com.pelmerel.IntentForwardingActivity
import com.pelmerel.MainApplication
import com.pelmerel.UserContextActivity
import com.pelmerel.app.startup.NewMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.askModule
import testing.idleUntil

/**
 * RNNotifications as JS reaches it, on the app as Android starts it (the manifest's
 * MainApplication, its graph and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class NotificationsJsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
    private val module = react.currentReactContext!!.getNativeModule(RNNotifications::class.java)!!

    private fun call(method: String) = askModule(module, method).value

    /**
     * Job 65: a new push token reaches JS as the token event; a Braze push that arrives is posted, and tapped, its
     * content intent starts Braze's trampoline as the manifest declares it, which opens the app.
     */
    @Test
    fun aNewPushTokenReachesJsAndATappedBrazePushOpensTheApp() {
        val emitted = mutableListOf<Pair<String, Map<String, Any?>>>()
        react.currentReactContext!!.setJavaScriptListener { _, _, args ->
            emitted += args[0] as String to (args[1] as ReadableMap).toHashMap()
        }
        val messaging = Robolectric.buildService(FirebaseMessagingHandler::class.java).create().get()

        messaging.onNewToken("fcm-token-2")

        assertTrue(emitted.toString(), ("rnNotifications.eventNotificationTokenRegister" to mapOf("token" to "fcm-token-2")) in emitted)

        messaging.onMessageReceived(RemoteMessage(Bundle().apply { putString("_ab", "true"); putString("t", "New episode"); putString("a", "Listen now") }))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.allNotifications.isNotEmpty() }
        notifications.allNotifications.single().contentIntent.send()
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(NotificationTrampolineActivity::class.java.name, app.packageManager.resolveActivity(tapped, 0)?.activityInfo?.name)
        Robolectric.buildActivity(NotificationTrampolineActivity::class.java, tapped).setup()
        assertEquals(IntentForwardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Job 66: a notification JS schedules is listed to JS, and when its alarm goes off the
     * manifest's receiver posts it, opening the app with its payload; the tabs JS opens from there
     * hand the payload to JS as the local notification event.
     */
    @Test
    fun aScheduledNotificationIsPostedWhenItsAlarmGoesOff() {
        val userInfo = Arguments.createMap().apply { putString("episodeId", "e1") }
        module.scheduleLocalNotification("New for you", "Three episodes", 60.0, "Recommendations", userInfo, PromiseImpl(Callback { }, Callback { }))
        val listed = askModule(module, "getLocalNotifications", "Recommendations")
        assertEquals("e1", (listed.value as ReadableArray).getMap(0).getMap("payload")!!.getString("episodeId"))

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(SystemClock.elapsedRealtime() + 60_000, alarm.triggerAtMs)
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("Recommendations", 0)
        assertEquals("New for you", shadowOf(notification).contentTitle)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("e1", opened.getBundleExtra("com.pelmerel.recommendations.userInfo")?.getString("episodeId"))

        // Tapped, it opens the app's start with its payload; the tabs JS opens from there (showUserContext) take it on.
        val emitted = mutableListOf<Pair<String, Any?>>()
        react.currentReactContext!!.setJavaScriptListener { _, _, args -> emitted += args[0] as String to (args.getOrNull(1) as? ReadableMap)?.toHashMap() }
        Robolectric.buildActivity(NewMainActivity::class.java, opened).setup()
        val tabs = Arguments.createArray().apply { pushMap(Arguments.createMap().apply { putString("tab", "home"); putString("screen", "home") }) }
        react.currentReactContext!!.getNativeModule(RNNativeNavigation::class.java)!!.showUserContext(tabs, PromiseImpl(Callback { }, Callback { }))
        Robolectric.buildActivity(UserContextActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val event = "rnNotifications.eventLocalNotification" to mapOf("identifier" to "Recommendations", "payload" to mapOf("episodeId" to "e1"))
        assertTrue(emitted.toString(), event in emitted)
    }

    /**
     * Job 67: JS reads the system's notification switch (requestNotifications asks nothing, it
     * reports), and openNotificationsSettings opens this app's notification settings.
     */
    @Test
    fun jsReadsTheNotificationSwitchAndOpensItsSettings() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        assertEquals(false, call("isNotificationsEnabled"))
        assertEquals(false, call("requestNotifications"))
        notifications.setNotificationsEnabled(true)
        assertEquals(true, call("isNotificationsEnabled"))

        assertEquals(true, call("openNotificationsSettings"))
        val opened: Intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
