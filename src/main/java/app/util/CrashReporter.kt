/*
 * Reports an Rx Completable error to Crashlytics, unless its class is ignored, and then always
 * passes it to the emitter.
 */
package app.util

import io.reactivex.rxjava3.core.CompletableEmitter
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {
    private val crashlytics = FirebaseCrashlytics.getInstance()

    fun CompletableEmitter.reportError(t: Throwable, ignoredExceptions: List<Class<*>> = emptyList()) {
        // contains compares exact classes, so a subclass of an ignored exception is still
        // recorded.
        if (!ignoredExceptions.contains(t.javaClass)) {
            crashlytics.recordException(t)
        }
        this.onError(t)
    }
}
