/*
 * Stores play events, then sends them in batches through an Rx pipeline and removes them from
 * storage once a send succeeds. appendForProcessing writes each event to reactionDao before
 * emitting it into entitySubject, so a stored copy exists until a batch containing it goes out. On
 * construction the pipeline is subscribed first; then cleanupDeadlineEntries re-emits stored
 * events, and restoreUnfinishedEvents turns leftover playbackDao start events into pause events. A
 * failed batch is pushed back into the same subject to be tried again.
 */
package com.pelmerel.services

import app.analytics.EventListener
import com.pelmerel.persistence.database.AppDatabase
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.storage.models.PlayerPlayEvent
import platform.Platform
import app.player.state.PlaybackAction
import app.usecase2.PlayEventsUseCase
import app.audio.limiter.NetworkMonitor
import util.launchInContext
import util.waitForNetwork
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

class PlayerConsumptionProcessor(
    networkStateService: NetworkMonitor,
    private val appDatabase: AppDatabase,
    private val sendListeningTrackingBatchUseCase: PlayEventsUseCase,
    private val eventsPublisher: EventListener,
) {
    companion object {}

    /**
     * Serialized because events arrive from several IO coroutines and from the subscriber itself
     * on failure, and a plain subject must not get concurrent onNext calls.
     */
    private val entitySubject = PublishSubject.create<PlayerPlayEvent>().toSerialized()
    private var subscription: Disposable? = null

    init {
        subscription?.dispose()
        Logger.forest.tag("PlayerConsumption").debug("Processor init")
        // buffer emits a list every 5 seconds, or sooner once 10 events collect, so a list holds
        // at most 10; 23 events arriving together go out as 10, 10 and 3.
        subscription =
            entitySubject
                .observeOn(Schedulers.io())
                .doOnNext { Logger.forest.tag("PlayerConsumption").debug("processing entity = $it") }
                .waitForNetwork(networkStateService)
                .buffer(5, TimeUnit.SECONDS, 10)
                .filter { it.isNotEmpty() }
                .subscribe { entities ->
                    runBlocking {
                        // runBlocking holds the io thread until the send and deletes finish, so
                        // lists are handled one at a time.
                        try {
                            Logger.forest.tag("PlayerConsumption").debug("${entities.size} entities for GraphQL $entities")
                            // Connectivity is checked again just before sending, because it can
                            // drop while the buffer fills; the exception sends the list down the
                            // requeue path.
                            if (!networkStateService.isConnected()) {
                                throw AudioPlayerReporterService.NetworkException("Network unavailable!")
                            }
                            sendBatch(entities)
                            Logger.forest.tag("PlayerConsumption").debug("Processor did GraphQL work!")
                            // Rows are deleted by id only after sendBatch returns without
                            // throwing, so a failed send leaves them stored.
                            entities.chunked(20).forEach { batch ->
                                appDatabase.reactionDao.deleteByIds(batch.map { it.id })
                            }
                        } catch (e: Exception) {
                            Logger.forest.tag("PlayerConsumption").debug("Error for GraphQL: $e")
                            // The failed events are still stored, so queuing them again keeps
                            // them for the next send.
                            entities.forEach(entitySubject::onNext)
                        }
                    }
                }
        // Runs after the subscription exists, because a PublishSubject drops items emitted while
        // it has no subscriber.
        cleanupDeadlineEntries()
    }

    private fun sendBatch(list: List<PlayerPlayEvent>) {
        sendListeningTrackingBatchUseCase.runWithCallback(
            PlayEventsUseCase.PlayEventsParams(
                list,
            ),
        )
    }

    // Closes unfinished sessions with a pause event at the last known position
    private fun restoreUnfinishedEvents() {
        launchInContext(Dispatchers.IO) {
            val unfinishedEvents = appDatabase.playbackDao.getAllEvents()
            Logger.forest.tag("PlayerConsumption").debug("${unfinishedEvents.size} unfinished start events = $unfinishedEvents")
            unfinishedEvents.forEach { it ->
                val lastPlaysPositionEntity = appDatabase.playlistDao.getLastPosition(it.episodeId)
                // A start event with no saved position cannot be closed, so it is removed and no
                // event is produced.
                if (lastPlaysPositionEntity == null) {
                    Logger.forest.tag("PlayerConsumption").debug("No last position for episodeId = ${it.episodeId}")
                    appDatabase.playbackDao.deleteByEpisodeId(it.episodeId)
                } else {
                    // Copies the start event's session, episode and starting point, and ends at
                    // the last saved position, with a new id and the current time.
                    val entity =
                        PlayerPlayEvent(
                            sessionId = it.sessionId,
                            episodeId = it.episodeId,
                            type = it.type.value,
                            duration = it.duration,
                            fromAction = it.fromAction.value,
                            fromPosition = it.fromPosition,
                            id = UUID.randomUUID().toString(),
                            timestamp = Date(),
                            action = PlaybackAction.PAUSE.value,
                            toPosition = lastPlaysPositionEntity.position,
                            platform = Platform.ANDROID.value,
                        )
                    Logger.forest.tag("PlayerConsumption").debug("Unfinished consumption event = $entity")
                    eventsPublisher.onEvent(entity)
                    // appendForProcessing also deletes this episode's start event, so a later run
                    // will not find it again.
                    appendForProcessing(entity)
                }
            }
        }
    }

    // Drops entries older than seven days and queues the remaining ones again
    private fun cleanupDeadlineEntries() {
        launchInContext(Dispatchers.IO) {
            // Seven days is 604,800,000 ms; rows dated before this cutoff are removed by
            // deleteBefore.
            val sevenDaysAgo = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L))
            appDatabase.reactionDao.deleteBefore(sevenDaysAgo)
            val allSaved = appDatabase.reactionDao.getAll()
            Logger.forest.tag("PlayerConsumption").debug("${allSaved.size} saved deadline valid entities = $allSaved")
            // These rows are already stored, so they go straight to the subject rather than
            // through appendForProcessing.
            allSaved.forEach(entitySubject::onNext)
            restoreUnfinishedEvents()
        }
    }

    /**
     * The work runs on an IO coroutine, so the event reaches the pipeline only after the insert
     * and the start-event delete finish.
     */
    fun appendForProcessing(entity: PlayerPlayEvent) {
        Logger.forest.tag("PlayerConsumption").debug("append for processing entity = $entity")
        launchInContext(Dispatchers.IO) {
            appDatabase.reactionDao.insert(entity)
            // Drop the pending start event of this episode
            appDatabase.playbackDao.deleteByEpisodeId(entity.episodeId)
            entitySubject.onNext(entity)
        }
    }
}
