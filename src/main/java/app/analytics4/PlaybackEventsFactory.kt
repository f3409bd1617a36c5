/*
 * Builds the playback analytics collaborators, with each factory method returning one concrete
 * implementation and passing its arguments straight through by name. The object holds no state, so
 * the caller wires the graph itself. The PlayerEventListener from createMediaPlayerEventsHelper,
 * the PlayerEventTracker from createPlayerListeningEventsPublisher and the BufferingTracker from
 * createBufferingStateTracker are all inputs to createPlayerSession, so they must be built before
 * it. Every call constructs a new instance.
 */
package app.analytics4

import android.app.ActivityManager
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.EventsService
import app.remoteconfig.CrashSessionController
import app.audio.limiter.NetworkMonitor
import app.dispatchers.AppScope
import app.audio.downloads.DownloadController
import app.player.di.SupportedMediaChecker
import app.queue.PlayerController
import app.playback.settings.PlayerSettings

/**
 * Because nothing is cached here, a caller that needs one shared tracker must keep the returned
 * reference and reuse it instead of calling the factory again.
 */
object PlaybackEventsFactory {

    fun createBufferingStateTracker(
        eventsService: EventsService,
        remoteConfigService: CrashSessionController
    ): BufferingTracker {
        return BufferingTracker(
            eventsService = eventsService,
            remoteConfigService = remoteConfigService
        )
    }

    /**
     * Returns a CastAvailabilityReporter that callers see only as a ConnectionListener; its one
     * dependency is the EventSink it publishes to.
     */
    fun createEventsTracker(
        eventsPublisher: EventSink
    ): ConnectionListener {
        return CastAvailabilityReporter(eventsPublisher = eventsPublisher)
    }

    fun createLifecycleTracker(
        applicationContext: Context,
        eventsService: EventsService
    ): AudioEventSender {
        // Callers get the DefaultAudioEventSender only through the AudioEventSender interface, so
        // it can be replaced without touching them.
        return DefaultAudioEventSender(
            applicationContext = applicationContext,
            eventsService = eventsService
        )
    }

    fun createMediaPlayerEventsHelper(
        applicationContext: Context,
        eventsService: EventsService,
        activityManager: ActivityManager
    ): PlayerEventListener {
        return PlayerEventsTracker(
            applicationContext = applicationContext,
            eventsService = eventsService,
            activityManager = activityManager
        )
    }

    /**
     * Returns a PlayerBufferingMonitor typed as an EventsRecorder; the caller supplies the
     * AppScope and NetworkMonitor, and the factory keeps neither.
     */
    fun createNetworkEventsTracker(
        eventsPublisher: EventSink,
        appScope: AppScope,
        networkStateService: NetworkMonitor
    ): EventsRecorder {
        return PlayerBufferingMonitor(
            appScope = appScope,
            eventsPublisher = eventsPublisher,
            networkStateService = networkStateService
        )
    }

    /**
     * The mediaDownloadsHelper argument is handed on under the name audioDownloadHelper; the other
     * six arguments keep their names.
     */
    fun createPlayerSession(
        eventsService: EventsService,
        mediaPlayerEventsHelper: PlayerEventListener,
        playerListeningEventsPublisher: PlayerEventTracker,
        mediaDownloadsHelper: DownloadController,
        bufferingStateTracker: BufferingTracker,
        masterQueueManager: PlayerController,
        preRollManager: SupportedMediaChecker
    ): PlaybackEventListener {
        return PlayerEventsTracker2(
            eventsService = eventsService,
            mediaPlayerEventsHelper = mediaPlayerEventsHelper,
            playerListeningEventsPublisher = playerListeningEventsPublisher,
            audioDownloadHelper = mediaDownloadsHelper,
            bufferingStateTracker = bufferingStateTracker,
            masterQueueManager = masterQueueManager,
            preRollManager = preRollManager
        )
    }

    /**
     * Unlike the other methods, this one returns the concrete PlayerEventTracker class rather than
     * an interface; that instance is what createPlayerSession expects as
     * playerListeningEventsPublisher.
     */
    fun createPlayerListeningEventsPublisher(
        context: Context,
        firebaseAnalytics: FirebaseAnalytics,
        playerSettingsRepo: PlayerSettings,
        eventsService: EventsService
    ): PlayerEventTracker {
        return PlayerEventTracker(
            applicationContext = context,
            firebaseAnalytics = firebaseAnalytics,
            playerSettingsRepo = playerSettingsRepo,
            eventsService = eventsService
        )
    }
}
