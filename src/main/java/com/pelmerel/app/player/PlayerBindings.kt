package com.pelmerel.app.player

import com.pelmerel.app.core.events.EventPublisher
import com.pelmerel.app.core.events.PlaybackEventRecorder
import com.pelmerel.persistence.database.AppDatabase
import playbackrequest.PlaybackRequestBuilder
import queue.PlayQueue
import subscription.SubscriptionStatus

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

interface PlayableContentLoader

class PlaybackStarter(private val subscriptionStatus: SubscriptionStatus, private val playQueue: PlayQueue, private val playbackRequestBuilder: PlaybackRequestBuilder)

object KeyModule {
    @JvmStatic fun provide(): Boolean = true
}

object PlaybackEventRecorderFactory {
    @JvmStatic fun providePlaybackEventRecorder(eventPublisher: EventPublisher, appDatabase: AppDatabase): PlaybackEventRecorder = PlaybackEventRecorder(eventPublisher, appDatabase)
}
