/*
 * Configures the Braze SDK once the remote config session flow first emits. Before configuring, it
 * reads a remote list of event names into a shared allowlist and reads a session timeout.
 * Configuration sets up push and notifications, registers activity lifecycle tracking and installs
 * an in-app message listener. That listener reports each displayed message to analytics. The
 * static logEvent sends only allowlisted events to Braze, so events are filtered until the remote
 * list has been merged in.
 */
package com.pelmerel.app.helpers

import android.app.Application
import android.content.Context
import android.view.View
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmerel.IntentForwardingActivity
import com.pelmerel.MainActivity
import com.pelmerel.MainApplication
import com.pelmerel.R
import app.choice.JsonToBundleConverter
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import app.dispatchers.AppScope
import app.remoteconfig.CrashSessionController
import com.pelmerel.app.startup.NewMainActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.json.JSONObject
import java.util.Collections

class BrazeManager(
    private val applicationContext: Context,
    private val eventsService: AnalyticsBridge,
    private val appScope: AppScope,
    private val remoteConfigService: CrashSessionController
) {

    /**
     * The key depends on whether MainApplication reports a dev build.
     */
    private val apiKey = if (MainApplication.isDevBuild()) "YOUR_BRAZE_DEV_API_KEY" else "YOUR_BRAZE_PROD_API_KEY"

    /**
     * Push registration through Firebase Cloud Messaging is on and ADM is off. Location collection
     * is disabled, and triggered actions are spaced at least 5 seconds apart according to the
     * setter's name.
     */
    private fun configureBraze(application: Application, sessionTimeout: Int) {
        val brazeConfig =
            BrazeConfig.Builder()
                .setApiKey(apiKey)
                .setCustomEndpoint("https://sdk.fra-01.braze.eu/")
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
                .setAdmMessagingRegistrationEnabled(false)
                .setSessionTimeout(sessionTimeout)
                .setHandlePushDeepLinksAutomatically(true)
                .setTriggerActionMinimumTimeIntervalSeconds(5)
                .setIsLocationCollectionEnabled(false)
                .setNewsfeedVisualIndicatorOn(true)
                .setDefaultNotificationChannelName(
                    applicationContext.getString(R.string.com_braze_default_notification_channel_name),
                )
                .setDefaultNotificationChannelDescription(
                    applicationContext.getString(R.string.com_braze_default_notification_channel_description),
                ).setSmallNotificationIcon(
                    applicationContext.resources.getResourceEntryName(R.drawable.com_braze_push_small_notification_icon),
                )
                .setLargeNotificationIcon(
                    applicationContext.resources.getResourceEntryName(R.drawable.com_braze_push_small_notification_icon),
                )
                .setDefaultNotificationAccentColor(
                    applicationContext.getColor(R.color.com_braze_default_notification_accent_color),
                )
                .setBadNetworkDataFlushInterval(120)
                .setGoodNetworkDataFlushInterval(60)
                .setGreatNetworkDataFlushInterval(10)
                .build()

        Braze.configure(applicationContext, brazeConfig)

        val activitiesToTrack = setOf(IntentForwardingActivity::class.java, MainActivity::class.java, NewMainActivity::class.java)
        // Registered on the Application, so the listener receives lifecycle events for every
        // activity; the three classes above are handed to it as its set.
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(activitiesToTrack))

        registerInAppListener()
    }

    private fun registerInAppListener() {
        val listener =
            object : DefaultInAppMessageManagerListener() {
                override fun afterInAppMessageViewOpened(
                    inAppMessageView: View,
                    inAppMessage: IInAppMessage,
                ) {
                    // super runs first so the default behaviour is kept before analytics is
                    // called.
                    super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)

                    // A campaign without this extra yields null, which is still sent in the
                    // analytics map.
                    val campaignName = inAppMessage.extras["CAMPAIGN_NAME"] as String?
                    eventsService.trackEvent(
                        AnalyticsEvent.IN_APP_MESSAGE_DISPLAYED,
                        mapOf("campaignName" to campaignName)
                    )
                }
            }
        // This replaces any custom listener set earlier on the shared manager instance.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(listener)
    }

    fun changeBrazeUser(userId: String) {
        val user = Braze.getInstance(applicationContext).currentUser
        // An already-active matching user is left alone. If there is no current user, the null id
        // never matches, so changeUser runs.
        if (user?.userId == userId) return
        Braze.getInstance(applicationContext).changeUser(userId)
    }

    fun setPushSubscription(subscribe: Boolean): Boolean {
        val subscription: NotificationSubscriptionType =
            if (subscribe) NotificationSubscriptionType.OPTED_IN else NotificationSubscriptionType.UNSUBSCRIBED
        // True maps to OPTED_IN and false to UNSUBSCRIBED. The method returns false when Braze has
        // no current user.
        return Braze.getInstance(applicationContext).currentUser?.setPushNotificationSubscriptionType(subscription) ?: false
    }

    fun startBraze(application: Application) {
        // take(1) handles only the first session emission, on the IO scope, and startBraze returns
        // without waiting for it.
        remoteConfigService.sessionLog.take(1).onEach {
            try {
                // An empty entry counts as absent. Parse errors are reported to Crashlytics and do
                // not stop configuration below.
                val brazeEventData = remoteConfigService.getEntry("mobile_braze_events").asString().takeIf { it.isNotEmpty() }
                if (brazeEventData != null) {
                    val events = JsonToBundleConverter.convert(JSONObject(brazeEventData))
                    events.getStringArrayList("events")?.let {
                        // Names are appended without removing duplicates, so the same name can
                        // appear more than once.
                        serverEventNames.addAll(it)
                    }
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }

            // Falls back to a 60 second session timeout when the value is missing, invalid or setup fails
            try {
                val sessionTimeOut =
                    remoteConfigService.getEntry("mobile_braze_session_timeout").asLong().toInt().let {
                        if (it <= 0) {
                            60
                        } else {
                            it
                        }
                    }
                configureBraze(application, sessionTimeOut)
            } catch (exception: Exception) {
                configureBraze(application, 60)
            }
        }.launchIn(appScope.ioScope)
    }

    companion object {
        /**
         * Shared by all instances. It is synchronized because startBraze writes it on the IO scope
         * while logEvent may read it from any thread. It is seeded with one default name.
         */
        private val serverEventNames = Collections.synchronizedList(mutableListOf("in_app_message_server_event"))

        fun logEvent(
            context: Context,
            eventName: String,
            payload: Map<String, Any?>,
        ) {
            // Events whose names are not in the list are dropped without any report.
            if (serverEventNames.contains(eventName)) {
                val properties =
                    BrazeProperties().apply {
                        payload.forEach { (key, value) ->
                            if (value is Any) {
                                addProperty(key, value)
                            }
                        }
                    }
                // The context passed in is used rather than any BrazeManager instance, so this
                // works without one.
                val braze = Braze.getInstance(context)
                braze.logCustomEvent(eventName, properties)
            }
        }
    }
}
