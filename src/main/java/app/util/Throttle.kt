/*
 * Runs a callback at most once per interval, going by wall-clock time.
 */
package app.util

class Throttle(private val intervalMillis: Long) {
    /**
     * Starting at -1 makes the first call run.
     */
    private var lastRunMillis = -1L

    fun runIfIntervalElapsed(callback: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater, and the time is recorded only after the callback returns,
        // so a callback that throws leaves the next call free to run.
        if (currentTime - lastRunMillis > intervalMillis) {
            callback()
            lastRunMillis = currentTime
        }
    }
}
