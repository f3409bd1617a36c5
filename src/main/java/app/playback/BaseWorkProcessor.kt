/*
 * Enqueues a subclass-built one-time work request as unique named work that needs a connected
 * network and retries with linear backoff.
 */
package app.playback

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.audio.limiter.NetworkMonitor
import java.util.concurrent.TimeUnit
import logging.Logger

abstract class BaseWorkProcessor(
    private val networkStateService: NetworkMonitor,
    private val context: Context
) : ValueListener {

    companion object {}

    /**
     * Subclasses supply the builder; enqueueWork then sets its network constraint and backoff
     * before building.
     */
    abstract fun createWorkRequestBuilder(): OneTimeWorkRequest.Builder

    protected fun enqueueWork(workName: String) {
        Logger.forest.tag("BaseProcessor")
            .debug("Starting work: $workName")

        val networkConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Linear backoff with a 1000 ms base waits about 1 s, then 2 s, then 3 s across successive
        // retries.
        val workRequest = createWorkRequestBuilder()
            .setConstraints(networkConstraints)
            .setBackoffCriteria(

                BackoffPolicy.LINEAR,
                (1000).toLong(),
                TimeUnit.MILLISECONDS
            )
            .build()

        // KEEP makes a call with a name whose work is still pending or running a no-op, so
        // repeated calls don't stack requests.
        WorkManager.getInstance(context).beginUniqueWork(
            workName,
            ExistingWorkPolicy.KEEP,
            workRequest
        ).enqueue()
    }
}
