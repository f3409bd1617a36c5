/*
 * Maps a NewsPrimaryActionBarState to the news action bar's AudioActionBarState, using the same
 * derivation as the default player minus the intro flag. Some fields are renamed on the way, such
 * as isAudioOffloadEnabled to isOffloadAvailable.
 */
package app.playback.state

import app.media.actionbar.AudioActionBarState
import playback.PlaybackRate

fun NewsPrimaryActionBarState.toNewsPlayerUiState(): AudioActionBarState {
    val playbackStateValue = playbackState.playerState
    val currentPlaybackRate = PlaybackRate.entries.find { it.speed == playbackState.playRate }
        ?: PlaybackRate.RATE_1
    val sleepTimerSecondsLeft = playbackState.sleepTimerSecondsLeft
    val isAudioOffloadEnabled = isAudioOffloadEnabled
    val isControlsEnabled = areControlsEnabled
    // Any nonzero sleepAfter, negative included, marks the timer active, while exactly 0.0 means
    // none is set.
    val isSleepTimerActive = playbackState.sleepAfter != 0.0

    return AudioActionBarState(
        playbackState = playbackStateValue,
        currentPlaybackRate = currentPlaybackRate,
        sleepTimerSeconds = sleepTimerSecondsLeft,
        isSleepTimerActive = isSleepTimerActive,
        isOffloadAvailable = isAudioOffloadEnabled,
        areControlsEnabled = isControlsEnabled
    )
}
