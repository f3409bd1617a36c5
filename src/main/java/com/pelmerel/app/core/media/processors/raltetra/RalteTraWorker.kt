/*
 * Runs a full fetch and maps its Either outcome to WorkManager results: a Left retries and
 * anything else succeeds.
 */
package com.pelmerel.app.core.media.processors.raltetra

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import raltetra.FetchAll
import outcome.Either

class RalteTraWorker(
    private val handler: FetchAll,
    appContext: Context,
    workerParams: WorkerParameters,
) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val result = handler.fetchAll()
        return when {
            // runAttemptCount starts at 0, so runs 0 through 10 retry and the twelfth run (count
            // 11) fails for good.
            result is Either.Left<*> && runAttemptCount > 10 -> Result.failure()
            result is Either.Left<*> -> Result.retry()
            else -> Result.success()
        }
    }

    companion object
}
