package app.media.service

import androidx.media3.common.Player

/**
 * Attaches the player services to the media service's player, and detaches them on release.
 */
interface MediaServiceBinder {
    fun connect(player: Player)

    fun release()
}
