/*
 * Fetches the shared Cast framework context and reports the result to a CastSessionListener
 * through onCastContextReady or onFailure. fetchCastContext checks device compatibility and Play
 * services first. It then requests the shared instance on a single-thread executor, which is shut
 * down once the completion listener runs or the request throws.
 */
package app.cast

import android.content.Context
import app.util.MediaDownloadsHelper
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executors

class CastContextProvider {

    private fun handleCastContextResult(
        callback: CastSessionListener,
        task: Task<CastContext>
    ) {
        if (task.isSuccessful) {
            callback.onCastContextReady(task.result)
        } else {
            // A failed task may carry no exception, so a generic one is sent and the callback
            // still gets onFailure.
            task.exception?.let { exception ->
                callback.onFailure(exception)
            } ?: callback.onFailure(Exception("Failed without specific exception."))
        }
    }

    fun fetchCastContext(context: Context, callback: CastSessionListener) {
        if (!MediaDownloadsHelper.isCompatibleDevice(context)) {
            callback.onFailure(Exception("Not a compatible device or Google Services not available."))
            return
        }
        if (!MediaDownloadsHelper.isPlayServicesAvailable(context)) {
            callback.onFailure(Exception("Not a compatible device or Google Services not available."))
            return
        }

        val executor = Executors.newSingleThreadExecutor()

        try {
            CastContext.getSharedInstance(context.applicationContext, executor)
                .addOnCompleteListener(executor) { task ->
                    executor.shutdown()
                    handleCastContextResult(callback, task)
                }

        } catch (exception: Exception) {
            // The completion listener is never attached when getSharedInstance throws, so the
            // executor is shut down here as well.
            executor.shutdown()
            callback.onFailure(exception)
        }
    }
}
