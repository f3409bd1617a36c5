/*
 * Holds the six values the audio action bar renders, and gives them value semantics by hand:
 * equals and hashCode use every field, and toString prints all of them. A companion invoke lets
 * callers build the state with the engine mapper's parameter names, mapping each one onto its
 * matching property. The same values are also passed to the sealed base, so PrimaryActionBar can
 * choose the audio layout by type.
 */
package app.media.actionbar

import app.player.state.PlayerState
import playback.PlaybackRate

class AudioActionBarState(
    val playerState: PlayerState,
    val playbackRate: PlaybackRate,
    val sleepAfter: Long,
    val sleepTimerActive: Boolean,
    val isAudioOffloadEnabled: Boolean,
    val areControlsEnabled: Boolean,
) : BaseActionBarState(playerState, playbackRate, sleepAfter, sleepTimerActive, isAudioOffloadEnabled, areControlsEnabled) {
    companion object {
        /** The state under the names the engine's news mapper passes. */
        operator fun invoke(
            playbackState: PlayerState, currentPlaybackRate: PlaybackRate, sleepTimerSeconds: Long,
            isSleepTimerActive: Boolean, isOffloadAvailable: Boolean, areControlsEnabled: Boolean,
        ) = AudioActionBarState(
            playerState = playbackState, playbackRate = currentPlaybackRate, sleepAfter = sleepTimerSeconds,
            sleepTimerActive = isSleepTimerActive, isAudioOffloadEnabled = isOffloadAvailable, areControlsEnabled = areControlsEnabled,
        )

        /**
         * A loading player at normal rate, with zero sleep time and every flag off, built only on
         * first access.
         */
        private val defaultState by lazy {
            AudioActionBarState(
                PlayerState.PlayerStateLoading,
                PlaybackRate.RATE_1,
                0L,
                false,
                false,
                false,
            )
        }
    }

    /**
     * Checks reference identity first, then compares field by field; any other type, including
     * other subclasses of the base, is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioActionBarState) return false

        if (playerState != other.playerState) return false
        if (playbackRate != other.playbackRate) return false
        if (sleepAfter != other.sleepAfter) return false
        if (sleepTimerActive != other.sleepTimerActive) return false
        if (isAudioOffloadEnabled != other.isAudioOffloadEnabled) return false
        return areControlsEnabled == other.areControlsEnabled
    }

    /**
     * Folds the same six fields that equals compares with the usual multiplier of 31, so equal
     * states always hash equally.
     */
    override fun hashCode(): Int {
        var result = playerState.hashCode()
        result = 31 * result + playbackRate.hashCode()
        result = 31 * result + sleepAfter.hashCode()
        result = 31 * result + sleepTimerActive.hashCode()
        result = 31 * result + isAudioOffloadEnabled.hashCode()
        result = 31 * result + areControlsEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsPrimaryActionBarUIState(" +
            "playerState=$playerState, " +
            "playbackRate=$playbackRate, " +
            "sleepAfter=$sleepAfter, " +
            "sleepTimerActive=$sleepTimerActive, " +
            "isAudioOffloadEnabled=$isAudioOffloadEnabled, " +
            "areControlsEnabled=$areControlsEnabled)"
    }
}
