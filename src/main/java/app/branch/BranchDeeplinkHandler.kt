/*
 * When the AuthManager reports isEnabled, navigate launches its showEnrollPrompt on an IO
 * coroutine and hands the resulting status data to the StateHolder's updateState. Otherwise it
 * does nothing.
 */
package app.branch

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import kotlinx.coroutines.Dispatchers

class BranchDeeplinkHandler(
    private val branchManager: AuthManager,
    private val deeplinksManager: StateHolder,
) : Navigator {
    override fun navigate(activity: Activity, scope: CoroutineScope) {
        if (branchManager.isEnabled()) {
            Logger.forest.tag(TAG).debug("Retrying branch request")
            scope.launch(Dispatchers.IO) {
                // The status is not checked, so a failure's data is forwarded the same way as a
                // success's.
                deeplinksManager.updateState(branchManager.showEnrollPrompt(activity).data)
            }
        }
    }

    companion object {
        private val TAG = BranchDeeplinkHandler::class.java.name
    }
}
