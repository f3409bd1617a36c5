/*
 * Uploads queued reaction requests in batches grouped by target until the queue count reaches zero
 * or an upload fails. fetchLatest polls the repository count about every 500 ms: a count of at
 * least BATCH_SIZE is uploaded at once, while a smaller remainder waits until more than 2000 ms
 * have passed since the last attempt. Each group goes through the request handler; on success the
 * repository is updated and completion is published, and on failure the error is published and the
 * loop ends. lastSentTime is shared state, set by fetchLatest and by every upload attempt.
 */
package app.data

import app.playback3.logError
import app.playback3.toThrowable
import app.net.RequestHandler
import app.reactions.TransferListener
import kotlinx.coroutines.delay
import logging.Logger
import outcome.AppError
import outcome.Either
import reactions.ReactionRequest
import reactions.ReactionTarget
import reactions.ReactionUploadRequest

class ReactionsBatchedUploader(
    private val batchedReactionUseCase: RequestHandler,
    private val reactionRequestsRepository: RemoteDataSource,
    private val eventsPublisher: TransferListener
) : SingleFetchSource<Unit> {

    companion object {
        private const val TAG = "DefaultReactionsBatchedUploader"
        private const val BATCH_SIZE = 20
    }

    /**
     * Reset after each attempt, successful or not, so the 2000 ms wait for a partial batch counts
     * from the latest attempt.
     */
    private var lastSentTime: Long = 0

    private suspend fun uploadBatch(
        batch: List<ReactionRequest>,
        target: ReactionTarget
    ): Either<AppError, Unit> {
        val batchRequest = ReactionUploadRequest(batch, target)
        val result = batchedReactionUseCase.handle(batchRequest)

        return when (result) {
            is Either.Right -> {
                reactionRequestsRepository.update(batchRequest)
                eventsPublisher.onPartCompleted(batchRequest)
                Logger.tag(TAG).debug("Reactions uploaded successfully ${result.value}")
                lastSentTime = System.currentTimeMillis()
                result
            }

            is Either.Left -> {
                eventsPublisher.onPartFailed(result.value.toThrowable(), batchRequest)
                result.value.logError(TAG)
                lastSentTime = System.currentTimeMillis()
                result
            }
        }
    }

    private suspend fun uploadGroupedReactions(): Either<AppError, Unit> {
        Logger.tag(TAG).debug("Uploading Reactions")

        val allReactionRequests = reactionRequestsRepository.fetchById(BATCH_SIZE)
        // One upload per distinct target, e.g. 20 requests over 3 targets become 3 uploads.
        val groupedRequests = allReactionRequests.groupBy { it.target }

        for ((target, batch) in groupedRequests) {
            val batchUploadResult = uploadBatch(batch, target)
            // The first failing group ends this round, so later groups are not sent, and the Left
            // also stops fetchLatest's loop.
            if (batchUploadResult is Either.Left) {
                return batchUploadResult
            }
        }
        return Either.Right(Unit)
    }

    override suspend fun fetchLatest(): Either<AppError, Unit> {
        Logger.tag(TAG).debug("Reactions upload work started")
        var lastProcessingResult: Either<AppError, Unit> = Either.Right(Unit)
        // Starting the clock here holds a partial batch found on the first check for over 2000 ms
        // before its first upload.
        lastSentTime = System.currentTimeMillis()
        Logger.tag(TAG).debug("Initial last sent time $lastSentTime")

        var allReactionRequestsCount = reactionRequestsRepository.fetchAll()
        // A full batch is uploaded at once; a partial one only after it has waited long enough.
        while (allReactionRequestsCount != 0 && lastProcessingResult is Either.Right) {
            if (allReactionRequestsCount < BATCH_SIZE) {
                Logger.tag(TAG).debug("Left reactions less than $BATCH_SIZE")
                val checkTime = System.currentTimeMillis()
                val timeElapsed = checkTime - lastSentTime
                // Example: 5 pending and last attempt at 0 ms; the checks near 500 to 2000 ms only
                // delay, and the next check, past 2000 ms, uploads.
                if (timeElapsed > 2000) {
                    Logger.tag(TAG).debug("Too much passed time between $checkTime and $lastSentTime")
                    lastProcessingResult = uploadGroupedReactions()
                    delay(500)
                } else {
                    Logger.tag(TAG).debug("Delaying")
                    delay(500)
                }
            } else {
                Logger.tag(TAG).debug("Can upload everything")
                lastProcessingResult = uploadGroupedReactions()
                delay(500)
            }
            allReactionRequestsCount = reactionRequestsRepository.fetchAll()
        }
        Logger.tag(TAG).debug("Reactions upload work finished")
        // Right if the queue count reached zero, otherwise the first failure's Left.
        return lastProcessingResult
    }
}
