/*
 * Takes a progress amount and a callback that also takes a Double.
 */
package app.playback.state

interface ProgressListener {
    fun onProgress(amount: Double, onSleepTimerSet: (Double) -> Unit)
}
