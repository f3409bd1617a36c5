package app.download3

import app.progress.Duration2

data class CircleDownloadButtonUIState(
    override val progress: Long,
    override val duration: Long,
    val buttonState: CardLayoutMode
) : Duration2(progress, duration) {
    companion object {
        /**
         * Zero progress and duration in PENDING state, built once on first use.
         */
        val DEFAULT by lazy {
            CircleDownloadButtonUIState(0L, 0L, CardLayoutMode.PENDING)
        }
    }
}
