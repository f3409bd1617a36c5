/*
 * Holds the state the primary action bar draws from. Six fields go straight to the
 * BaseActionBarState constructor, and the skip-intro flag belongs only to this class. The
 * companion adds an invoke that builds the same state from differently named parameters, and a
 * lazily built default that callers vary with copy.
 */
package app.media.actionbar

import app.player.state.PlayerState
import playback.PlaybackRate

/**
 * As a data class, its equality, hashCode and copy use only these seven constructor properties.
 */
data class DefaultPrimaryActionBarUiState(
    val playerState: PlayerState,
    val playbackRate: PlaybackRate,
    val sleepAfter: Long,
    val sleepTimerActive: Boolean,
    val isAudioOffloadEnabled: Boolean,
    val areControlsEnabled: Boolean,
    val isSkipIntroVisible: Boolean,
) : BaseActionBarState(
        playerState = playerState,
        playbackRate = playbackRate,
        sleepAfter = sleepAfter,
        sleepTimerActive = sleepTimerActive,
        isAudioOffloadEnabled = isAudioOffloadEnabled,
        areControlsEnabled = areControlsEnabled,
    ) {
    companion object {
        /** The state under the names the engine's mapper passes; the intro period shows skip-intro. */
        operator fun invoke(
            playbackState: PlayerState, currentPlaybackRate: PlaybackRate, sleepTimerSecondsLeft: Long, isSleepTimerActive: Boolean,
            isAudioOffloadEnabled: Boolean, isControlsEnabled: Boolean, isInIntroPeriod: Boolean,
        ) = DefaultPrimaryActionBarUiState(
            playerState = playbackState, playbackRate = currentPlaybackRate, sleepAfter = sleepTimerSecondsLeft,
            sleepTimerActive = isSleepTimerActive, isAudioOffloadEnabled = isAudioOffloadEnabled,
            areControlsEnabled = isControlsEnabled, isSkipIntroVisible = isInIntroPeriod,
        )

        /**
         * Built once on first access and then shared; copy returns a new instance, so variants
         * made from it never change this default.
         */
        val defaultState by lazy {
            DefaultPrimaryActionBarUiState(
                isSkipIntroVisible = false,
                playerState = PlayerState.PlayerStateLoading,
                playbackRate = PlaybackRate.RATE_1,
                sleepAfter = 0,
                isAudioOffloadEnabled = false,
                areControlsEnabled = false,
                sleepTimerActive = false,
            )
        }
    }
}
