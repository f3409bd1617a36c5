package app.media.actionbar

import app.player.state.PlayerState
import playback.PlaybackRate

/**
 * Overridden properties pass straight to BaseActionBarState, so copy() rebuilds the base with
 * matching values. isSkipIntroVisible exists only here.
 */
internal data class DefaultPrimaryActionBarUIState(
    override val playerState: PlayerState,
    override val playbackRate: PlaybackRate,
    override val sleepAfter: Long,
    override val sleepTimerActive: Boolean,
    override val isAudioOffloadEnabled: Boolean,
    override val areControlsEnabled: Boolean,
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
        /**
         * Built once on first access and shared. Variants use copy(), which leaves it unchanged.
         */
        val defaultState by lazy {
            DefaultPrimaryActionBarUIState(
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
