/*
 * Snapshot of seekbar position, duration and seek flags, with one shared all-zero default.
 */
package app.core.di

data class PlayerSeekbarState(
    val currentPosition: Long,
    val duration: Long,
    val userSeek: Boolean,
    val showTimestampTooltip: Boolean,
    val sharedProgress: Double,
) {
    companion object {
        /**
         * Created on first access to DEFAULT, then reused on every later read.
         */
        private val defaultStateLazy = lazy { PlayerSeekbarState(0, 0, false, false, 0.0) }

        val DEFAULT: PlayerSeekbarState
            get() = defaultStateLazy.value
    }
}
