/*
 * Repeatedly pulls pages of stored impressions, converts each to an event, hands them to the list
 * processor and, on acceptance, passes their ids to the repository's save. sync resets the
 * lastSentTime and batchAccepted fields, then loops on the stored count returned by fetch.
 * uploadBatch updates both fields after every attempt, and the loop reads them to decide whether
 * to continue and when to send a partial batch. Both fields live on the instance, so concurrent
 * sync calls would share them.
 */
package app.impressions

import app.data.impression.ImpressionTrackingRequest
import app.lists.ListProcessor
import app.playback3.PlayerErrorMapper
import data.repository.ItemRepository
import app.impression.ImpressionData
import kotlinx.coroutines.delay
import logging.Logger
import outcome.AppError
import outcome.Either

/**
 * Drains stored impressions in batches of up to MAX_BATCH_SIZE, stopping when the stored count
 * reaches zero, an upload returns Left or a batch is not accepted.
 */
class ImpressionsBatchedUploader(
    private val batchedImpressionsUseCase: ListProcessor,
    private val impressionsRepository: ItemRepository<ImpressionData, ImpressionTrackingRequest>
) : QueueSyncer {
    /**
     * Time of the last upload attempt, or of the start of sync; a partial batch waits until more
     * than 2000 ms have passed since it.
     */
    private var lastSentTime = 0L

    /**
     * Cleared by uploadBatch when the processor returns Left or Right(false), which ends the loop
     * in sync.
     */
    private var batchAccepted = true

    companion object {
        private const val MAX_BATCH_SIZE = 20
    }

    override suspend fun sync(): Either<AppError, Unit> {
        Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Impressions upload work started")
        var result: Either<AppError, Unit> = Either.Right(Unit)
        // Reset so that a rejection from a previous run does not stop this one immediately.
        batchAccepted = true
        lastSentTime = System.currentTimeMillis()
        Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Initial last sent time $lastSentTime")
        var impressionsSize = impressionsRepository.fetch()

        while (impressionsSize != 0 && result is Either.Right && batchAccepted) {
            when {
                // Example: with 7 stored and the last send 1500 ms ago, the loop polls again after
                // 500 ms; at 2100 ms those 7 are sent anyway.
                impressionsSize < MAX_BATCH_SIZE -> {
                    Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Left Impressions less than 20")
                    val now = System.currentTimeMillis()
                    if ((now - lastSentTime) > 2000) {
                        Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Too much passed time between $now and $lastSentTime")
                        result = fetchAndUpload()
                        delay(15000)
                        impressionsSize = impressionsRepository.fetch()
                    } else {
                        Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Delaying")
                        delay(500)
                        impressionsSize = impressionsRepository.fetch()
                    }
                }
                else -> {
                    Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Can upload everything")
                    // Full batches are sent at once, then the loop pauses 15 s before recounting.
                    result = fetchAndUpload()
                    delay(15000)
                    impressionsSize = impressionsRepository.fetch()
                }
            }
        }

        Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Impressions upload work finished")
        return result
    }

    private suspend fun fetchAndUpload(): Either<AppError, Unit> {
        Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Uploading Impressions")

        // A Right(false) from processItems becomes Right(Unit) here; the loop then stops because
        // the batch was not accepted.
        val result = impressionsRepository.fetchPage(MAX_BATCH_SIZE).uploadBatch()
        if (result is Either.Left) {
            return result
        }
        return Either.Right(Unit)
    }

    private suspend fun List<ImpressionTrackingRequest>.uploadBatch(): Either<AppError, Boolean> {
        val impressionList = map(ImpressionTrackingRequest::toEvent)
        val result = batchedImpressionsUseCase.processItems(impressionList)
        batchAccepted = result is Either.Right && result.value
        if (result is Either.Right && result.value) {
            // Only the ids of an accepted batch are passed to save.
            val impressionIds = map { it.id }
            impressionsRepository.save(impressionIds)
            Logger.forest.tag("DefaultImpressionsBatchedUploader").debug("Impressions uploaded successfully ${result.value}")
        } else if (result is Either.Left) {
            PlayerErrorMapper.logError(result.value, "DefaultImpressionsBatchedUploader")
        }
        // Set after every attempt, accepted or not, restarting the 2000 ms window for partial
        // batches.
        lastSentTime = System.currentTimeMillis()
        return result
    }
}
