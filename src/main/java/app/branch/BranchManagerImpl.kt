/*
 * Runs Branch SDK sessions for an Activity and turns their callbacks into suspending BranchStatus
 * results. showPrompt initializes a session with a timeout, and showEnrollPrompt re-initializes
 * one without a timeout. Both first attach the AAID as Branch request metadata. The pending
 * deeplink URI is shared state: showPrompt captures it, a successful callback clears it, and
 * isEnabled reports whether one remains. Errors and timeouts are also sent as BRANCH_ERROR
 * analytics events.
 */
package app.branch

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.install.ChangeState
import app.install.Stateful
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import logging.Logger
import org.json.JSONObject
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import app.diagnostics.Resolver

class BranchManagerImpl(
    private val context: Context,
    appInstallStateHolder: Stateful,
    private val advertisingIdHolder: Resolver,
    private val eventsService: AnalyticsBridge,
) : AuthManager {
    private var deeplinkUri: Uri? = null
    /**
     * This is read once at construction and afterwards only cleared, so isSupported can be true
     * only until the first showPrompt or disable call.
     */
    private var newInstall: Boolean = appInstallStateHolder.state == ChangeState.NEW

    override fun isSupported(): Boolean = newInstall

    override suspend fun showPrompt(activity: Activity): BranchStatus {
        fetchAaid(activity)
        val aaid = advertisingIdHolder.resolve()
        // A URI that is already pending wins over the intent's, so it survives until a successful
        // callback clears it.
        deeplinkUri = deeplinkUri ?: activity.intent.data
        return try {
            runCatching {
                // Give up waiting for the Branch session after three seconds
                withTimeout(3000L) {
                    suspendCancellableCoroutine<BranchStatus> { continuation ->
                        val branchCallback = BranchCallback(continuation, aaid)
                        Branch
                            .sessionBuilder(activity)
                            .withCallback(branchCallback)
                            .withData(deeplinkUri)
                            .init()
                    }
                }
            }.getOrElse {
                // Only a timeout becomes a 408 failure status. Any other throwable, including the
                // caller's own cancellation, is rethrown.
                if (it is TimeoutCancellationException) {
                    Logger.forest.tag("BranchManagerImpl").error(it.message, it)
                    sendBranchError("Timeout", aaid)
                    BranchStatus.failure("Timeout", 408)
                } else {
                    throw it
                }
            }
        } finally {
            // This runs on success, timeout and rethrow alike.
            newInstall = false
        }
    }

    override suspend fun showEnrollPrompt(activity: Activity): BranchStatus {
        fetchAaid(activity)
        val aaid = advertisingIdHolder.resolve()
        // This waits until the callback resumes it or the caller cancels.
        return suspendCancellableCoroutine<BranchStatus> { continuation ->
            val branchCallback = BranchCallback(continuation, aaid)
            // The Branch SDK reads this extra to force a fresh session on reInit.
            activity.intent.putExtra("branch_force_new_session", true)
            Branch
                .sessionBuilder(activity)
                .withCallback(branchCallback)
                .withData(deeplinkUri)
                .reInit()
        }
    }

    override fun isEnabled(): Boolean = deeplinkUri != null

    override fun disable() {
        newInstall = false
    }

    private suspend fun fetchAaid(context: Context) {
        Branch.getAutoInstance(context).setRequestMetadata("aaid", advertisingIdHolder.resolve())
    }

    private inner class BranchCallback(
        private val continuation: CancellableContinuation<BranchStatus>,
        private val advertisingId: String,
    ) : Branch.BranchUniversalReferralInitListener {
        /**
         * This guard drops callbacks that arrive after cancellation, such as after a timeout, and
         * avoids a second resume, which would throw.
         */
        private fun resumeWith(value: BranchStatus) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(value))
            }
        }

        override fun onInitFinished(
            branchResponse: BranchUniversalObject?,
            branchLinkProperties: LinkProperties?,
            error: BranchError?,
        ) = if (error != null) {
            sendBranchError(error.message, advertisingId)
            resumeWith(BranchStatus.failure(error.message, error.errorCode))
        } else {
            deeplinkUri = null
            resumeWith(
                branchResponse?.convertToJson()?.let {
                    // If the response is null, the fallback is an empty JSONObject.
                    BranchStatus.success(it)
                } ?: BranchStatus.success(JSONObject()),
            )
        }
    }

    private fun sendBranchError(
        errorMessage: String,
        advertisingId: String,
    ) =
        eventsService.trackEvent(
            AnalyticsEvent.BRANCH_ERROR,
            mapOf(
                "errorMessage" to errorMessage,
                "AAID" to advertisingId,
            ),
        )
}
