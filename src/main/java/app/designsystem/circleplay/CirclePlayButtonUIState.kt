/*
 * Holds progress, duration and the button and player states for CirclePlayButton. It passes
 * progress and duration to Duration2 and returns them again as the start and end millis.
 */
package app.designsystem.circleplay

import app.player.state.PlayerState
import app.progress.Duration2

data class CirclePlayButtonUIState(
    val progress: Long,
    val duration: Long,
    val buttonState: PlaybackState = PlaybackState.READY,
    val playerState: PlayerState = PlayerState.PlayerStateLoading,
) : Duration2(progress, duration) {
    override fun startMillis(): Long = progress

    override fun endMillis(): Long = duration


    companion object {
        /**
         * Built once on first use; default returns this same instance on every access.
         */
        val defaultState by lazy {
            CirclePlayButtonUIState(
                progress = 0L,
                duration = 0L,
                buttonState = PlaybackState.READY,
            )
        }
        val default: CirclePlayButtonUIState
            get() = defaultState
    }
}
