/*
 * Immutable snapshot of seekbar state: playback position and duration, a user-seek flag, tooltip
 * visibility and a shared progress fraction.
 */
package app.seekbar.ui

internal data class SeekbarUIState(val position: Long,
                                   val duration: Long,
                                   val userSeek: Boolean,
                                   val showTimestampTooltip: Boolean,
                                   val sharedProgress: Double) {
    companion object {
        /**
         * Built once on first access and then reused, with every field zero or false.
         */
        val default  by lazy {
            SeekbarUIState(0, 0, false, false, 0.0)
        }
    }
}
