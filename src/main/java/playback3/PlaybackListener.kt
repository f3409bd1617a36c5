package playback3

import androidx.media3.common.Player

/**
 * Told when the media service binds its player and when it lets it go.
 */
interface PlaybackListener {

    fun onMediaItemChanged(player: Player)

    fun onStateChanged()
}
