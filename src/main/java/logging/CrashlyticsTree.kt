/*
 * Logger tree that mirrors log calls to Logcat and Firebase Crashlytics. INFO becomes a
 * Crashlytics breadcrumb, while WARN and ERROR are reported as non-fatal exceptions. Both
 * overloads drop VERBOSE and DEBUG.
 */
package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crash.CrashContext

class CrashlyticsTree : Logger.Tree() {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun log(priority: Logger.LogLevel, tag: String?, message: String) {
        when (priority) {
            Logger.LogLevel.INFO -> {
                Log.i(tag, message)
                crashlytics.log("$tag | $message")
            }
            Logger.LogLevel.WARN -> {
                // When no throwable is given, a fresh LogException supplies one so Crashlytics has
                // a stack trace to record.
                LogException(message).let {
                    CrashContext.attach(it, 4)
                    Log.w(tag, message, it)
                    crashlytics.log("$tag | $message")
                    crashlytics.recordException(it)
                }
            }
            // ERROR without a throwable goes only to Crashlytics, not to Logcat.
            Logger.LogLevel.ERROR -> {
                LogException(message).let {
                    CrashContext.attach(it, 4)
                    crashlytics.log("$tag | $message")
                    crashlytics.recordException(it)
                }
            }
            else -> {}
        }
    }

    override fun log(priority: Logger.LogLevel, tag: String?, message: String, throwable: Throwable) {
        when (priority) {
            Logger.LogLevel.WARN -> {
                Log.w(tag, message, throwable)
                // Here the message reaches Logcat but not the Crashlytics breadcrumb log, and INFO
                // with a throwable is dropped.
                crashlytics.recordException(throwable)
            }
            Logger.LogLevel.ERROR -> {
                Log.e(tag, message, throwable)
                crashlytics.recordException(throwable)
            }
            else -> {}
        }
    }
}
