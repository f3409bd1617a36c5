package com.pelmerel.app.core.tracking.domain.batching

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.impressions.QueueSyncer
import outcome.Either

class UploadImpressionsWorker(
    private val uploader: QueueSyncer,
    // params to send data to the underlying CoroutineWorker
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val batchResult = uploader.sync()
        return when {
            // runAttemptCount starts at 0, so a failing upload is retried until the twelfth run
            // (count 11), which reports failure.
            batchResult is Either.Left<*> && runAttemptCount > MAX_BACKOFF_ATTEMPTS -> Result.failure()
            // Any other failed sync asks WorkManager to reschedule with backoff.
            batchResult is Either.Left<*> -> Result.retry()
            // Batch uploaded normally
            else -> Result.success()
        }
    }

    companion object {

        // Attempts after which a failed upload is no longer retried
        private const val MAX_BACKOFF_ATTEMPTS = 10
    }
}
