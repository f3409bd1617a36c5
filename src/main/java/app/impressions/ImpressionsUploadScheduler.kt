/*
 * Schedules the upload of batched impressions as unique WorkManager work and logs the state of
 * that work. Construction starts a background collector on the IO scope, so logging runs before
 * any upload is enqueued. Both methods use the same unique work name, and that shared name links
 * the enqueued work to the observed infos.
 */
package app.impressions

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.dispatchers.CoroutineScopeProvider
import com.pelmerel.app.core.tracking.domain.batching.UploadImpressionsWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.TimeUnit

class ImpressionsUploadScheduler(
    private val context: Context,
    private val coroutineScopeProvider: CoroutineScopeProvider,
) : ImpressionsScheduler {

    init {
        observeUploadWork()
    }

    override fun enqueueUploadWork() {
        // The worker runs only while a network is connected, and a retry waits linearly from a
        // one-second start.
        val uploadWorkRequest = OneTimeWorkRequestBuilder<UploadImpressionsWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                1000, TimeUnit.MILLISECONDS
            )
            .build()
        // KEEP drops this request while earlier work under the same name is still pending or
        // running.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "UploadImpressionsWorker",
                ExistingWorkPolicy.KEEP,
                uploadWorkRequest
            ).result
    }

    private fun observeUploadWork() {
        val scope = coroutineScopeProvider.provide(Dispatchers.IO)
        scope.launch {
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkFlow("UploadImpressionsWorker")
                .onEach {
                    // Only the newest WorkInfo is logged, and an empty list logs nothing.
                    if (it.isNotEmpty()) {
                        Logger.forest.tag("AndroidImpressionsUploadWorkStarter").debug(it.last().toString())
                    }
                }
                .catch { throwable ->
                    Logger.forest.tag("AndroidImpressionsUploadWorkStarter").error(throwable.message, throwable)
                }
                .collect()
        }
    }

    companion object
}
