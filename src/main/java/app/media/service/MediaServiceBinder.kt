package app.media.service

import androidx.media3.common.Player

/**
 * Connects the playback services to the media service's player and releases them again.
 */
interface MediaServiceBinder {

    fun connect(player: Player)

    fun release()

    /** The media service's name for [connect]. */
    fun setPlayer(player: Player) = connect(player)

    /** The media service's name for [release]. */
    fun clear() = release()
}
