/*
 * React Native module that routes notification events between Android and JS. Link inputs are
 * queued until JS calls prefetchUnprocessed and are emitted directly after that. Local
 * notifications are armed with AlarmManager through a broadcast PendingIntent aimed at the class
 * that identifierMap picks for the identifier. Each scheduled notification is also recorded in a
 * process-wide list, which cancelNotification and handleLocalNotification prune and
 * getLocalNotifications reads. The companion state is shared by every module instance and is
 * guarded by locks on the list or on Companion.
 */
package com.pelmerel.bridges

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.google.firebase.messaging.FirebaseMessaging
import com.pelmerel.MainApplication
import com.pelmerel.RecommendationsNotificationPublisher
import com.pelmerel.app.helpers.BrazeManager
import app.di.throwNullError

typealias RecommendationsLocalNotification = RNNotifications.RNLocalNotification

class RNNotifications(val reactContext: ReactApplicationContext) : RNBase(reactContext) {
    private val brazeHelper: BrazeManager

    init {
        // Read once at construction; pushNotificationsEnable is its only user here.
        brazeHelper = this.getEntryPointApplication().brazeManager
    }

    data class RNNotificationsInput(
        val deeplink: String?, val weblink: String?
    ) {
        /**
         * Only non-null links become keys, so JS sees a missing key rather than a null value.
         */
        fun toWritableMap(): WritableMap {
            val map = Arguments.createMap()
            if (deeplink != null) map.putString("deeplink", deeplink)
            if (weblink != null) map.putString("weblink", weblink)
            return map
        }
    }

    data class RNLocalNotification(
        val identifier: String, val payload: Bundle
    ) {
        fun toWritableMap(): WritableMap {
            val map = Arguments.createMap()
            map.putString("identifier", identifier)
            map.putMap("payload", Arguments.fromBundle(payload))
            return map
        }
    }

    /**
     * The label doubles as the identifier string JS passes in, and findNotificationKind compares
     * them exactly.
     */
    enum class NotificationKind(val label: String) {
        RECOMMENDATIONS("Recommendations")
    }

    companion object {
        /**
         * Lives only in process memory, so entries are lost when the process dies. Every access
         * locks the list itself.
         */
        private val listOfLocalNotifications = arrayListOf<RecommendationsLocalNotification>()
        /**
         * Picks the component that the alarm's broadcast intent targets.
         */
        private val identifierMap = mapOf(
            NotificationKind.RECOMMENDATIONS to RecommendationsNotificationPublisher::class.java,
        )

        // Notification inputs are queued here until JS has called prefetchUnprocessed
        private var unprocessed: List<RNNotificationsInput> = listOf()
        /**
         * Stays false until prefetchUnprocessed runs. While false, dispatchNotificationInput
         * queues inputs instead of emitting them.
         */
        private var perfectUnprocessed: kotlin.Boolean = false

        const val eventNotificationInput = "rnNotifications.eventNotificationInput"
        const val eventNotificationTokenRegister = "rnNotifications.eventNotificationTokenRegister"

        /**
         * Serves as both the request code and the notification id. With FLAG_CANCEL_CURRENT,
         * scheduling twice for the same class keeps only the latest alarm.
         */
        private const val NOTIFICATION_ID = 0
        private const val CHANNEL_ID = "com.pelmerel.recommendations"

        const val eventLocalNotification = "rnNotifications.eventLocalNotification"

        /**
         * Rebuilds an intent with the same target class and request code, because PendingIntent
         * matching ignores extras and this is enough for AlarmManager.cancel to find the scheduled
         * alarm. It then drops the list entries and dismisses any shown notification tagged with
         * the identifier. An unknown identifier throws in findNotificationKind before anything is
         * cancelled.
         */
        fun cancelNotification(context: Context, identifier: String) {

            val clazz =
                identifierMap[findNotificationKind(identifier)] ?: throwNullError()

            val pendingIntent = PendingIntent.getBroadcast(
                context, NOTIFICATION_ID, Intent(context, clazz),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            removeLocalNotification(identifier)

            alarmManager.cancel(pendingIntent)
            notificationManager.cancel(identifier, NOTIFICATION_ID)
        }

        private fun findNotificationKind(identifier: String): NotificationKind {
            // first throws NoSuchElementException when no label matches, so "recommendations" in
            // lower case fails.
            return NotificationKind.entries.first {
                return@first it.label == identifier
            }
        }

        private fun removeLocalNotification(identifier: String) {
            synchronized(listOfLocalNotifications) {
                listOfLocalNotifications.removeAll { it.identifier == identifier }
            }
        }

        fun getUnprocessed(): List<RNNotificationsInput> {
            return unprocessed
        }

        fun isPerfectUnprocessed(): kotlin.Boolean {
            return perfectUnprocessed
        }

        /**
         * Queues the input when JS has not prefetched yet or no React context exists, and emits it
         * otherwise. The lock on Companion is shared with prefetchUnprocessed, so an input
         * arriving during a prefetch lands either in the drained batch or in a later emit.
         */
        fun dispatchNotificationInput(notification: RNNotificationsInput) {
            val application = MainApplication.instance;
            val reactContext = application?.reactNativeHost?.reactInstanceManager?.currentReactContext;

            synchronized(Companion) {
                if (! isPerfectUnprocessed() || reactContext == null) {
                    // Builds a new list instead of mutating, so a list already returned by
                    // getUnprocessed does not change.
                    unprocessed = getUnprocessed() + listOf(notification)
                } else {
                    reactContext.getJSModule(RCTDeviceEventEmitter::class.java)
                        .emit(eventNotificationInput, notification.toWritableMap())
                }
            }
        }

        /** A link's notification input, as DeepLinkRouter builds it. */
        fun NotificationInput(deeplink: String?, weblink: String?) = RNNotificationsInput(deeplink, weblink)

        /** A link opened from outside goes to JS as a notification input. */
        fun handleNotification(notification: RNNotificationsInput) = dispatchNotificationInput(notification)

        /**
         * Reads the same userInfo key that scheduleLocalNotification writes, and does nothing when
         * it is absent. Without a React context it reposts itself with the same bundle every 100
         * ms until one exists. The repeated removal is harmless.
         */
        fun handleLocalNotification(bundle: Bundle) {
            val payload = bundle.getBundle("com.pelmerel.recommendations.userInfo")
            val localNotification = if (payload !== null) RNLocalNotification(
                NotificationKind.RECOMMENDATIONS.label,
                payload
            ) else null

            if (localNotification !== null) {
                val application = MainApplication.instance;
                val reactContext =
                    application?.reactNativeHost?.reactInstanceManager?.currentReactContext;

                removeLocalNotification(localNotification.identifier)

                if (reactContext === null) {
                    // The no-argument Handler uses the calling thread's Looper, so the caller's
                    // thread must have one.
                    val handler = Handler()
                    handler.postDelayed({ handleLocalNotification(bundle) }, 100)
                } else {
                    reactContext.getJSModule(RCTDeviceEventEmitter::class.java)
                        .emit(eventLocalNotification, localNotification.toWritableMap())
                }
            }
        }

        /**
         * Without a React context the token is dropped, not queued.
         */
        fun dispatchPushToken(token: String) {
            val application = MainApplication.instance
            val reactContext =
                application?.reactNativeHost?.reactInstanceManager?.currentReactContext
            val event = Arguments.createMap()

            val emitter =
                reactContext?.getJSModule(RCTDeviceEventEmitter::class.java)

            event.putString("token", token)

            emitter?.emit(
                eventNotificationTokenRegister,
                event
            )
        }
    }

    override fun getName(): String {
        return "RNNotifications"
    }

    private var pushNotificationToken: String? = null;

    override fun initialize() {
        super.initialize()

        // Emits the token only on success; a failure or cancellation leaves the field null.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            pushNotificationToken = if (task.isSuccessful) task.result else null;
            if (pushNotificationToken != null) dispatchPushToken(pushNotificationToken!!);
        }.addOnCanceledListener {
            pushNotificationToken = null
        }
    }

    @ReactMethod
    fun addListener(eventName: String) {
        // Android has no specific subscription function to the emitter
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Nothing to unsubscribe on Android
    }

    @ReactMethod
    fun openNotificationsSettings(promise: Promise) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, reactApplicationContext.packageName)
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        reactApplicationContext.startActivity(intent)

        // Resolves once the screen is launched; it says nothing about what the user changes.
        promise.resolve(true);
    }

    @ReactMethod
    fun requestNotifications(promise: Promise) {
        // Reports the current enabled state only; nothing here shows a permission prompt.
        promise.resolve(NotificationManagerCompat.from(reactApplicationContext).areNotificationsEnabled())
    }

    @ReactMethod
    fun cancelLocalNotification(identifier: String, promise: Promise) {
        try {
            // An unknown identifier's exception is caught below and turned into a rejection.
            cancelNotification(reactContext, identifier)
            promise.resolve(null)
        } catch (exception: Exception) {
            promise.reject("failed", exception)
        }
    }

    /**
     * The identifier must be a NotificationKind label. duration is in seconds: 1.5 gives an alarm
     * 1500 ms after the current elapsedRealtime. ELAPSED_REALTIME_WAKEUP counts time spent asleep
     * and wakes the device, and set() may deliver the alarm inexactly.
     */
    @ReactMethod
    fun scheduleLocalNotification(
        title: String,
        message: String,
        duration: Double,
        identifier: String,
        userInfo: ReadableMap,
        promise: Promise,
    ) {
        val clazz = identifierMap[findNotificationKind(identifier)] ?: throwNullError()

        val intent = Intent(reactContext, clazz)

        val bundleMap = Arguments.toBundle(userInfo) ?: throwNullError()

        synchronized(listOfLocalNotifications) {
            // Recorded before the alarm is armed, so getLocalNotifications sees it right away.
            listOfLocalNotifications.add(RNLocalNotification(identifier, bundleMap));
        }

        intent.putExtra("com.pelmerel.recommendations.tag", identifier)
        intent.putExtra("com.pelmerel.recommendations.title", title)
        intent.putExtra("com.pelmerel.recommendations.message", message)
        // handleLocalNotification later reads this key back to rebuild the entry.
        intent.putExtra("com.pelmerel.recommendations.userInfo", bundleMap)

        val pendingIntent = PendingIntent.getBroadcast(
            reactContext,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val durationMs = SystemClock.elapsedRealtime() + (duration * 1_000).toLong()
        val alarmManager =
            reactContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val notificationManager =
            reactContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears any notification already on screen with this tag before the new alarm is armed.
        notificationManager.cancel(identifier, NOTIFICATION_ID)

        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            durationMs,
            pendingIntent
        )
        promise.resolve(null)
    }

    @ReactMethod
    fun getLocalNotifications(identifier: String, promise: Promise) {
        val notifications = Arguments.createArray()

        // Copies the matches under the lock, so the bridge array is built without holding it.
        val merged = synchronized(listOfLocalNotifications) {
            listOfLocalNotifications.filter {
                return@filter it.identifier == identifier
            }
        }

        merged.map {
            notifications.pushMap(it.toWritableMap())
        }

        promise.resolve(notifications)
    }

    @ReactMethod
    fun prefetchUnprocessed(promise: Promise) {
        val unprocessedMapped = Arguments.createArray()

        // Resolves with the queued inputs, empties the queue and raises the flag, all in one
        // locked step. A second call resolves an empty array.
        synchronized(Companion) {
            unprocessed.map { unprocessedMapped.pushMap(it.toWritableMap()) }

            promise.resolve(unprocessedMapped)

            unprocessed = listOf()
            perfectUnprocessed = true
        }
    }

    @ReactMethod
    fun pushNotificationsEnable(enable: kotlin.Boolean, promise: Promise) {
        // Resolves with whatever setPushSubscription returns.
        promise.resolve(brazeHelper.setPushSubscription(enable))
    }

    @ReactMethod
    fun isNotificationsEnabled(promise: Promise) {
        promise.resolve(NotificationManagerCompat.from(reactApplicationContext).areNotificationsEnabled())
    }

    /**
     * Exposes the event names so JS subscribes with exactly the strings used in emit.
     */
    override fun getConstants(): MutableMap<String, Any> {
        return mutableMapOf(
            "eventNotificationTokenRegister" to eventNotificationTokenRegister,
            "eventNotificationInput" to eventNotificationInput,
            "eventLocalNotification" to eventLocalNotification
        )
    }
}
