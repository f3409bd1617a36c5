/*
 * A play card holds one of two states: DefaultState, with an item, its progress, its duration and
 * flags, or IdleState, with none.
 */
package app.player.state5

import com.pelmerel.dto.AudioPlayerItem

sealed class PlayerState {
    data class DefaultState(
        val playerState: app.player.state.PlayerState,
        val progress: Long,
        val duration: Long,
        val audioPlayerItem: AudioPlayerItem,
        val isMarkedAsPlayed: Boolean = false,
        val isAvailable: Boolean = false,
    ) : PlayerState()

    object IdleState : PlayerState()
}
