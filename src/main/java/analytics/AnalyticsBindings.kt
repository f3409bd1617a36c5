/*
 * Declares the analytics classes and, for each concrete class, a factory object whose one method
 * calls the constructor with the same arguments in the same order. All five classes take the
 * shared AppEventBus. PlayerAnalytics also takes the AppStateTracker, FirebaseTracker and
 * EventLogger that the other factories build, so the graph must create those first. The classes
 * only keep their dependencies in private fields, and AnalyticsTracker is an interface with no
 * factory here.
 */
package analytics

import android.app.ActivityManager
import android.content.Context
import app.playback.settings.PlayerSettings
import build.BuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmerel.app.core.events.AppEventBus
import consent.ConsentManager
import download.DownloadTracker
import sync.SyncManager

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

interface AnalyticsTracker

class AppStateTracker(private val context: Context, private val appEventBus: AppEventBus, private val activityManager: ActivityManager)

class EventLogger(private val appEventBus: AppEventBus, private val buildInfo: BuildInfo)

class FirebaseTracker(private val context: Context, private val firebaseAnalytics: FirebaseAnalytics, private val playerSettings: PlayerSettings, private val appEventBus: AppEventBus)

class NotificationTracker(private val context: Context, private val appEventBus: AppEventBus)

class PlayerAnalytics(private val appEventBus: AppEventBus, private val appStateTracker: AppStateTracker, private val firebaseTracker: FirebaseTracker, private val downloadTracker: DownloadTracker, private val eventLogger: EventLogger, private val syncManager: SyncManager, private val consentManager: ConsentManager)

object AppStateTrackerFactory {
    @JvmStatic fun provideAppStateTracker(context: Context, appEventBus: AppEventBus, activityManager: ActivityManager): AppStateTracker = AppStateTracker(context, appEventBus, activityManager)
}

object EventLoggerFactory {
    @JvmStatic fun provideEventLogger(appEventBus: AppEventBus, buildInfo: BuildInfo): EventLogger = EventLogger(appEventBus, buildInfo)
}

object FirebaseTrackerFactory {
    @JvmStatic fun provideFirebaseTracker(context: Context, firebaseAnalytics: FirebaseAnalytics, playerSettings: PlayerSettings, appEventBus: AppEventBus): FirebaseTracker = FirebaseTracker(context, firebaseAnalytics, playerSettings, appEventBus)
}

object NotificationTrackerFactory {
    @JvmStatic fun provideNotificationTracker(context: Context, appEventBus: AppEventBus): NotificationTracker = NotificationTracker(context, appEventBus)
}

object PlayerAnalyticsFactory {
    /**
     * Each of the seven dependencies has a distinct type, so reordering these parameters without
     * also reordering the constructor's fails to compile instead of swapping values.
     */
    @JvmStatic fun providePlayerAnalytics(appEventBus: AppEventBus, appStateTracker: AppStateTracker, firebaseTracker: FirebaseTracker, downloadTracker: DownloadTracker, eventLogger: EventLogger, syncManager: SyncManager, consentManager: ConsentManager): PlayerAnalytics = PlayerAnalytics(appEventBus, appStateTracker, firebaseTracker, downloadTracker, eventLogger, syncManager, consentManager)
}
