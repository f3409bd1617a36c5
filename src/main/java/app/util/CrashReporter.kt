package app.util

import a10.ErrorSink
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {
    private val crashlytics = FirebaseCrashlytics.getInstance()

    fun ErrorSink.reportError(t: Throwable, ignoredExceptions: List<Class<*>> = emptyList()) {
        // Matches the exact class only; subclasses of an ignored type are still recorded.
        if (!ignoredExceptions.contains(t.javaClass)) {
            crashlytics.recordException(t)
        }
        // Called even when the exception is ignored.
        this.onError(t)
    }
}
