/*
 * Models a recall card's states: Start with optional type, item and queue flag, Default with
 * everything the mapper needs, and Error wrapping a failure.
 */
package recall

import app.player.state5.PlayerState
import com.pelmerel.dto.AudioPlayerItem

sealed class RecallState {
    data class Start(
        val type: RecallEpisodeType? = null,
        val playerItem: AudioPlayerItem? = null,
        val isInQueue: Boolean = false,
    ) : RecallState()

    data class Default(
        val type: RecallEpisodeType,
        val playerItem: AudioPlayerItem,
        val playButtonState: PlayerState,
        val isInQueue: Boolean
    ) : RecallState()

    data class Error(val error: Throwable) : RecallState()
}
