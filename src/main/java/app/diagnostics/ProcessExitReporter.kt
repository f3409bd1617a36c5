/*
 * Reports why this app's process last exited as at most one analytics event, on Android 11 and
 * later. onComplete asks ActivityManager for the latest recorded exit of the package, turns its
 * reason code into a title with describeExitReason, and sends the code, title and system
 * description to AnalyticsBridge. Runtime errors from either step are logged, not thrown.
 */
package app.diagnostics

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import logging.Logger

class ProcessExitReporter(
    private val packageName: String,
    private val eventsService: AnalyticsBridge,
    private val activityManager: ActivityManager,
) : Callback2 {

  override fun onComplete() {
    try {
      // getHistoricalProcessExitReasons exists only from API 30 (R), so older devices report
      // nothing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Only the most recent exit of this process is reported.
        activityManager.getHistoricalProcessExitReasons(packageName, 0, 1).map {
          // An unlisted reason code gives a null title, so no event is sent for it.
          describeExitReason(it.reason)?.let { title ->
            eventsService.trackEvent(
                AnalyticsEvent.PROCESS_EXIT_REASON,
                mapOf(
                    "processExitReasonCode" to it.reason,
                    "processExitReasonTitle" to title,
                    "processExitDescription" to it.description))
          }
        }
      }
    } catch (e: RuntimeException) {
      Logger.forest.tag(LOG_TAG).error(e.message, e)
    }
  }

  /**
   * CRASH and CRASH_NATIVE share a title, as do UNKNOWN and OTHER, so only the code field tells
   * them apart in the event.
   */
  private fun describeExitReason(reason: Int): String? =
      when (reason) {
        ApplicationExitInfo.REASON_UNKNOWN -> "Unknown"
        ApplicationExitInfo.REASON_SIGNALED -> "Killed due to result of an OS signal"
        ApplicationExitInfo.REASON_LOW_MEMORY -> "Low memory"
        ApplicationExitInfo.REASON_CRASH -> "Crash(Java/Native)"
        ApplicationExitInfo.REASON_CRASH_NATIVE -> "Crash(Java/Native)"
        ApplicationExitInfo.REASON_ANR -> "ANR"
        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "Error during launch/initialization"
        ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "Runtime permission change"
        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "Excessive resource usage"
        ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "Stable Dependency was killed"
        ApplicationExitInfo.REASON_OTHER -> "Unknown"
        ApplicationExitInfo.REASON_FREEZER -> "App Freezer"
        else -> null
      }

  companion object {
    private val LOG_TAG = ProcessExitReporter::class.java.name
  }
}
