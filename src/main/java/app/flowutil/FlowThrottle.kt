package app.flowutil

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes the first value, then drops the values that come within [windowMillis] of the last value
 * passed on.
 */
fun <T> Flow<T>.throttle(windowMillis: Long): Flow<T> = flow {
    var lastEmitted: TimeSource.Monotonic.ValueTimeMark? = null
    collect { value ->
        val last = lastEmitted
        if (last == null || last.elapsedNow() >= windowMillis.milliseconds) {
            lastEmitted = TimeSource.Monotonic.markNow()
            emit(value)
        }
    }
}
