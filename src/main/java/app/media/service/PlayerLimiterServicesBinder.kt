/*
 * Forwards connect and release to the limiter service and then the position tracker: connect
 * passes the player to each one's onMediaItemChanged, and release calls each one's onStateChanged.
 */
package app.media.service

import androidx.media3.common.Player
import app.audio.limiter.AudioPlayerLimiterService
import app.player.controller.PlayerState

class PlayerLimiterServicesBinder(
    private val audioPlayerLimiterService: AudioPlayerLimiterService,
    private val playerPositionTracker: PlayerState,
) : MediaServiceBinder {

    override fun release() {
        audioPlayerLimiterService.onStateChanged()
        playerPositionTracker.onStateChanged()
    }

    override fun connect(player: Player) {
        audioPlayerLimiterService.onMediaItemChanged(player)
        playerPositionTracker.onMediaItemChanged(player)
    }
}
