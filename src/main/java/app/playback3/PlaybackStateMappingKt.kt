/*
 * Translates a PlayerState into a PlaybackState through an extension property, with a plain
 * function that returns the same result for callers that pass the state as an argument.
 */
package app.playback3

import app.player.state.PlaybackState
import app.player.state.PlayerState

/**
 * The when has no else branch, so adding a PlayerState value stops this compiling until it is
 * mapped.
 */
val PlayerState.toPlayerState: PlaybackState
    get() = when (this) {
        PlayerState.PlayerStateIdle -> PlaybackState.BUFFERING
        PlayerState.PlayerStateReady -> PlaybackState.FINISHED
        PlayerState.PlayerStateBuffering -> PlaybackState.PLAYING
        PlayerState.PlayerStatePlaying -> PlaybackState.PAUSED
        PlayerState.PlayerStatePaused -> PlaybackState.PAUSED
        PlayerState.PlayerStateLoading -> PlaybackState.EMPTY
        PlayerState.PlayerStateEnded -> PlaybackState.UNKNOWN
    }

/** The same mapping called as a function (DarkButtonView). */
fun toPlayerState(state: PlayerState): PlaybackState = state.toPlayerState
