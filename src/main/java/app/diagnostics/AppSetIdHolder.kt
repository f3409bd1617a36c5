/*
 * Fetches the App Set ID from Play services on first use and caches it in the instance; errors are
 * logged and yield an empty string.
 */
package app.diagnostics

import android.content.Context
import logging.Logger
import com.google.android.gms.appset.AppSet
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppSetIdHolder(private val context: Context) {

    private var cachedId: String? = null

    suspend fun getAppSetId(): String {
        // A null or an empty cache both force a fetch, so an empty result from a failure is
        // retried on the next call.
        if (cachedId.isNullOrEmpty())
            cachedId = fetchAppSetId(context)

        return cachedId ?: ""
    }

    private suspend fun fetchAppSetId(context: Context): String {
        return withContext(Dispatchers.IO) {
            try {
                val appSetIdClient = AppSet.getClient(context)
                val appSetIdTask = appSetIdClient.appSetIdInfo
                // Tasks.await blocks until the task finishes, which is why the whole lookup sits
                // inside the IO dispatcher.
                val appSetIdInfo = Tasks.await(appSetIdTask)
                val appSetId = appSetIdInfo.id
                Logger.forest.tag("AppSetIdHolder").debug("App Set ID (ASID) = $appSetId")
                appSetId
            } catch (e: Exception) {
                Logger.forest.tag("AppSetIdHolder").error(e.message, e)
                ""
            }
        }
    }
}
