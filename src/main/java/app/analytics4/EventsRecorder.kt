package app.analytics4

import androidx.media3.common.Player

/**
 * Follows the current player: attached to each new player, dropped when the player's state
 * changes.
 */
interface EventsRecorder {
    fun onStateChanged()

    fun onMediaItemChanged(player: Player)
}
