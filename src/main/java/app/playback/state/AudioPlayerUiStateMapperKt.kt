/*
 * Flattens a DefaultPrimaryActionBarState and its nested PlaybackState2 into the UI state the
 * default action bar renders. On the way it resolves the playback rate to an enum entry and
 * derives whether a sleep timer is set.
 */
package app.playback.state

import app.media.actionbar.DefaultPrimaryActionBarUiState
import playback.PlaybackRate

fun DefaultPrimaryActionBarState.toAudioPlayerUiState(): DefaultPrimaryActionBarUiState {
    val playbackStateValue = playbackState.playerState
    // Matches by exact equality on speed, so a playRate that equals no entry's speed falls back to
    // RATE_1 instead of failing.
    val currentPlaybackRate = PlaybackRate.entries.find { it.speed == playbackState.playRate }
        ?: PlaybackRate.RATE_1
    val sleepTimerSecondsLeft = playbackState.sleepTimerSecondsLeft
    val isAudioOffloadEnabled = isAudioOffloadEnabled
    val isControlsEnabled = areControlsEnabled
    val isInIntroPeriod = isInIntroPeriod
    val isSleepTimerActive = playbackState.sleepAfter != 0.0

    return DefaultPrimaryActionBarUiState(
        playbackState = playbackStateValue,
        currentPlaybackRate = currentPlaybackRate,
        sleepTimerSecondsLeft = sleepTimerSecondsLeft,
        isSleepTimerActive = isSleepTimerActive,
        isAudioOffloadEnabled = isAudioOffloadEnabled,
        isControlsEnabled = isControlsEnabled,
        isInIntroPeriod = isInIntroPeriod
    )
}
