package com.pelmerel.app.features.community.reactions.domain.batching

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.SingleFetchSource
import outcome.Either

/**
 * Android worker that uploads reactions in the background through [uploader].
 * A failed upload is retried until the run attempt count goes past the limit, after which the work fails.
 */
internal class UploadReactionsWorker(
    private val uploader: SingleFetchSource<Unit>,
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val result = uploader.fetchLatest()
        // Any Left from the uploader counts as a failed upload; anything else ends the work as a
        // success.
        val shouldRetry = result is Either.Left

        return when {
            // Failed runs are rescheduled while runAttemptCount is at most MAX_BATCH_SIZE. From
            // attempt 11 onward the work fails for good.
            shouldRetry && runAttemptCount > MAX_BATCH_SIZE -> Result.failure()
            shouldRetry -> Result.retry()
            else -> Result.success()
        }
    }

    private companion object {
        const val MAX_BATCH_SIZE = 10
    }
}
