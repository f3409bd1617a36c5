/*
 * Starts a Branch session for each incoming intent, and when the session callback reports an error
 * it does three things: it looks up the device advertising id off the main thread, puts that id
 * into the Branch request metadata, and records a BRANCH_ERROR analytics event with both the error
 * text and the id.
 */
package app.audio.limiter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import app.react.DebugLog
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import io.branch.rnbranch.RNBranchModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BranchSessionHandler(private val eventsService: AnalyticsBridge) {

    /**
     * Runs the blocking Play services lookup on the IO dispatcher. Any exception is logged and
     * turns into null, so callers must accept a missing id.
     */
    private suspend fun loadAdvertisingId(context: Context): String? {
        return try {
            val id = withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
            id.id.also { DebugLog.d("BranchService", "Android advertisement ID (AAID) = $it") }
        } catch (e: Exception) {
            Log.e("BranchService", "$e")
            null
        }
    }

    fun handleIntent(intent: Intent, activity: Activity) {
        RNBranchModule.initSession(intent.data, activity) { _, _, error ->
            // Only a failed session is reported, together with the advertising id
            if (error != null) {
                launchOnMain {
                    val AAID = loadAdvertisingId(activity)
                    RNBranchModule.setRequestMetadata("aaid", AAID)
                    DebugLog.i("BranchService", "$error")
                    eventsService.trackEvent(
                        AnalyticsEvent.BRANCH_ERROR,
                        mapOf("errorMessage" to "$error", "AAID" to AAID)
                    )
                }
            }
        }
    }
}
