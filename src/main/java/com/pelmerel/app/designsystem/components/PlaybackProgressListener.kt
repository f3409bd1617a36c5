/*
 * Mirrors a media3 Player's callbacks into two Compose states. One is a progress flag that is true
 * only while the player is buffering. The other is a placeholder flag that is true while buffering
 * at position zero, or after an error.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Listener for playback state changes
 */
internal class PlaybackProgressListener(
    private val player: Player,
    private val showProgressState: MutableState<Boolean>,
    private val showPlaceholderState: MutableState<Boolean>
) : Player.Listener {

    init {
        // Seeds the progress flag from the current state so it is correct before any callback; the
        // placeholder flag is left unchanged.
        showProgressState.value = player.playbackState == Player.STATE_BUFFERING
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        showProgressState.value = playbackState == Player.STATE_BUFFERING
        // Show placeholder while buffering at position 0
        showPlaceholderState.value = playbackState == Player.STATE_BUFFERING && player.currentPosition == 0L
    }

    override fun onPlayerError(error: PlaybackException) {
        // The flag stays true until the next state change recomputes it.
        showPlaceholderState.value = true
    }
}
