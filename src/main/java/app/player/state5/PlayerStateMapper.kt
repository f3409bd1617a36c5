/*
 * Maps a player state to the circle play button's UI state, with the idle state giving the
 * button's default.
 */
package app.player.state5

import app.designsystem.circleplay.CirclePlayButtonUIState
import app.designsystem.circleplay.PlaybackState

fun PlayerState.toPlaybackState(): CirclePlayButtonUIState {
    return when (this) {
        is PlayerState.IdleState -> CirclePlayButtonUIState.default
        is PlayerState.DefaultState -> {
            // Availability is checked first, so an item that is unavailable but marked as played
            // still shows LOCKED, not LISTENED.
            val newPlaybackState = if (!isAvailable) {
                PlaybackState.LOCKED
            } else {
                if (isMarkedAsPlayed) {
                    PlaybackState.LISTENED
                } else {
                    PlaybackState.READY
                }

            }

            CirclePlayButtonUIState(
                progress = progress,
                duration = duration,
                buttonState = newPlaybackState,
                playerState = playerState
            )
        }
    }
}
