package util

import kotlinx.coroutines.delay

/**
 * Suspends for whatever is left of [durationMillis] since [startMillis] (the Kotlin form of
 * app.authentication.welcome.DelayUtils). The remainder is clamped at zero: start 1000, duration
 * 500, now 1200 waits 300; an elapsed duration waits 0 ms.
 */
suspend fun delayUntil(startMillis: Long, durationMillis: Long) {
    delay((durationMillis - (System.currentTimeMillis() - startMillis)).coerceAtLeast(0L))
}
