package app.download3

import app.progress.Duration2

data class CircleDownloadButtonUIState(
    val progress: Long,
    val duration: Long,
    val buttonState: CardLayoutMode
) : Duration2(progress, duration) {
    override fun startMillis(): Long = progress

    override fun endMillis(): Long = duration

    /** The same state with another button look, as the download list sets it. */
    fun copy(state: DownloadButtonState) = copy(buttonState = state)

    companion object {
        /**
         * Zero progress and duration in PENDING state, built once on first use.
         */
        val DEFAULT by lazy {
            CircleDownloadButtonUIState(0L, 0L, CardLayoutMode.PENDING)
        }
        val DEFAULT_STATE: CircleDownloadButtonUIState
            get() = DEFAULT
    }
}
