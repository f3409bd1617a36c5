package app.seekbar.ui

/**
 * What a seekbar shows: the position and duration in milliseconds, whether the listener is
 * dragging it, whether the time tooltip shows, and the progress shared with the listener.
 */
data class SeekbarUiState(
    val position: Long,
    val duration: Long,
    val userSeek: Boolean,
    val showTimestampTooltip: Boolean,
    val sharedProgress: Double,
) {
    companion object {
        /** Nothing played of nothing known, no seek, no tooltip, no shared progress. */
        val defaultState by lazy { SeekbarUiState(0, 0, false, false, 0.0) }
    }
}
