/*
 * Declares the player bridge, its state store, progress tracker and event forwarder as types that
 * only hold the dependencies they are built with.
 */
package bridge

import android.content.Context
import app.dispatchers.AppScope
import app.playback.settings.PlayerSettings
import com.pelmerel.app.core.events.AppEventBus
import com.pelmerel.app.core.events.PlaybackEventRecorder
import com.pelmerel.persistence.database.AppDatabase
import limits.PlaybackLimiter
import modals.ModalPresenter
import prefs.PlayerPrefs
import user.UserState

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class EventForwarder(private val appEventBus: AppEventBus)

/**
 * Keeps the context, player settings, modal presenter, event bus, forwarder, user state and
 * playback limiter it is given.
 */
class PlayerBridge(private val context: Context, private val playerSettings: PlayerSettings, private val modalPresenter: ModalPresenter, private val appEventBus: AppEventBus, private val eventForwarder: EventForwarder, private val userState: UserState, private val playbackLimiter: PlaybackLimiter)

/**
 * Pairs the player preferences with the app-wide scope.
 */
class PlayerStateStore(private val playerPrefs: PlayerPrefs, private val appScope: AppScope)

/**
 * Holds the database and the playback event recorder.
 */
class ProgressTracker(private val appDatabase: AppDatabase, private val playbackEventRecorder: PlaybackEventRecorder)
