/*
 * Read-only playback view: current item (null when none), controller, player and whether it plays.
 */
package app.playback.state

import com.pelmerel.dto.AudioPlayerItem

import app.queue.PlayerController
import app.player.controller.Player

interface PlayerState {
    val currentItem: AudioPlayerItem?

    val playbackSource: PlayerController

    val playbackStatus: Player

    val isPlaying: Boolean
}
