/*
 * Three event classes only hold their dependencies. PlayerEventSource takes the audio player and
 * an IO dispatcher, and AppEventBus takes a PlayerEventSource among its seven. Only AppEventBus
 * and EventStore get factories here, each a single constructor call.
 */
package com.pelmerel.app.core.events

import android.content.Context
import app.buildhost.Serializer
import app.di.FeatureFlags
import audio.AudioPlayer
import bridge.PlayerStateStore
import com.pelmerel.persistence.database.AppDatabase
import concurrency.IoDispatcher
import deeplinks.DeviceInfo
import eventing.EventConfig
import store.EventStore

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class AppEventBus(private val context: Context, private val featureFlags: FeatureFlags, private val deviceInfo: DeviceInfo, private val playerStateStore: PlayerStateStore, private val eventStore: EventStore, private val appDatabase: AppDatabase, private val playerEventSource: PlayerEventSource)

/**
 * Needs an EventPublisher, which the graph obtains from the event sink (EventPublisherFactory).
 */
class PlaybackEventRecorder(private val eventPublisher: EventPublisher, private val appDatabase: AppDatabase)

class PlayerEventSource(private val audioPlayer: AudioPlayer, private val ioDispatcher: IoDispatcher)

object AppEventBusFactory {
    /**
     * Builds a new AppEventBus on each call, passing the arguments in constructor order; this
     * object keeps no instance.
     */
    @JvmStatic fun provideAppEventBus(context: Context, featureFlags: FeatureFlags, deviceInfo: DeviceInfo, playerStateStore: PlayerStateStore, eventStore: EventStore, appDatabase: AppDatabase, playerEventSource: PlayerEventSource): AppEventBus = AppEventBus(context, featureFlags, deviceInfo, playerStateStore, eventStore, appDatabase, playerEventSource)
}

object EventStoreFactory {
    /**
     * Passes the config and serializer to EventStore's constructor.
     */
    @JvmStatic fun provideEventStore(eventConfig: EventConfig, serializer: Serializer): EventStore = EventStore(eventConfig, serializer)
}
