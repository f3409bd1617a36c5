/*
 * Schedules a one-time upload of reactions through WorkManager and logs that upload's progress.
 * The constructor starts collecting WorkInfo updates for the unique work name, and each `refresh`
 * call enqueues a request under that same name, so the observer sees every run it starts. The name
 * string is repeated in both places and must stay identical.
 */
package app.data

import android.content.Context
import app.dispatchers.ApiProvider
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pelmerel.app.features.community.reactions.domain.batching.UploadReactionsWorker
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit

/**
 * Implements `Refreshable`, so each `refresh` call asks for a reactions upload once the device has
 * a network.
 */
internal class ReactionsUploadScheduler(
    private val context: Context,
    private val coroutineScopeProvider: ApiProvider
) : Refreshable {
    /**
     * Runs on construction, so logging is active before the first `refresh` enqueues any work.
     */
    init {
        observeUploadWork()
    }

    private fun observeUploadWork() {
        // Collection runs in the provider's scope on `Dispatchers.IO` and lasts as long as that
        // scope.
        coroutineScopeProvider.provide(Dispatchers.IO).launch {
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkFlow("UploadReactionsWorker")
                .onEach {
                    // The flow can emit an empty list when no work with this name exists; only the
                    // last WorkInfo is logged.
                    if (it.isNotEmpty()) {
                        Logger.forest.tag("AndroidReactionsUploadWorkStarter").debug(it.last().toString())
                    }
                }
                .catch {
                    // `catch` logs upstream errors and then ends the flow, so no further state
                    // changes are logged after a failure.
                    Logger.forest.tag("AndroidReactionsUploadWorkStarter").error(it.message, it)
                }
                .collect()
        }
    }

    override fun refresh() {
        val constraints = androidx.work.Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // With a linear backoff, a retried attempt waits longer by a fixed step each time.
        val work = OneTimeWorkRequest.Builder(UploadReactionsWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(androidx.work.BackoffPolicy.LINEAR, 1000L, TimeUnit.MILLISECONDS)
            .build()

        // `KEEP` ignores the new request while work with this name is still pending or running, so
        // repeated `refresh` calls never queue duplicates.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("UploadReactionsWorker", androidx.work.ExistingWorkPolicy.KEEP, work)
            .result
    }

    companion object
}
