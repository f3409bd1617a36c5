/*
 * Pairs the queue action handler and the audio player shared by home feed cards.
 */
package app.homefeed2

import app.player.playback.AudioPlayer
import app.queue.QueueActionHandler

data class HomeFeedCardPlaybackTools(
    val queueManagerWrapper: QueueActionHandler,
    val playerWrapper: AudioPlayer
)
