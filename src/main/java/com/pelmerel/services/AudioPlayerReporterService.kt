/*
 * Entry point for play events: it builds one PlayerConsumptionProcessor from its dependencies when
 * constructed, and report passes each event to it to be stored, batched and sent.
 */
package com.pelmerel.services

import app.analytics.EventListener
import com.pelmerel.persistence.database.AppDatabase
import app.storage.models.PlayerPlayEvent
import app.usecase2.PlayEventsUseCase
import app.audio.limiter.NetworkMonitor

class AudioPlayerReporterService(
    networkStateService: NetworkMonitor,
    appDatabase: AppDatabase,
    sendListeningTrackingBatchUseCase: PlayEventsUseCase,
    consumptionEventsPublisher: EventListener,
) {
    /**
     * Thrown by the processor when connectivity is gone at send time; the processor catches it and
     * queues the batch again.
     */
    class NetworkException(
        message: String,
    ) : Exception(message)

    companion object {}

    private val processor =
        PlayerConsumptionProcessor(
            networkStateService = networkStateService,
            appDatabase = appDatabase,
            sendListeningTrackingBatchUseCase = sendListeningTrackingBatchUseCase,
            consumptionEventsPublisher,
        )

    fun report(entity: PlayerPlayEvent) {
        processor.appendForProcessing(entity)
    }
}
