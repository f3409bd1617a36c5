/*
 * Sealed base for the two action bar states, so every when over it must handle both subtypes.
 */
package app.playback.state

import app.player.state.PlaybackState2

sealed class PrimaryActionBarState(
    open val playbackState: PlaybackState2,
    open val isAudioOffloadEnabled: Boolean,
    open val areControlsEnabled: Boolean
)
