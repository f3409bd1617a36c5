/*
 * Presents the player, its queue and the current item as one PlayerState view, with each property
 * read live on every access rather than cached.
 */
package app.playback.state

import app.player.controller.Player
import app.player.controller.PlaybackSourceFactory
import app.player.state.PlaybackState2
import app.queue.PlayerController
import com.pelmerel.dto.AudioPlayerItem

class PlayerContextImpl(
    private val playerController: Player,
    private val masterQueueManager: PlayerController,
    private val userAccessValidator: PlaybackSourceFactory
) : PlayerState {
    /**
     * Null when the queue has no current entry or that entry carries no audio item.
     */
    override val currentItem: AudioPlayerItem?
        get() = playbackSource.currentQueueItem?.audioPlayerItem

    override val playbackSource: PlayerController
        get() = masterQueueManager

    override val playbackStatus: Player
        get() = playerController

    /**
     * Taken from the current snapshot of the playback state flow: its media item is passed to the
     * access factory, and the result's isAllowed decides the answer.
     */
    override val isPlaying: Boolean
        get() {
            val playbackState: PlaybackState2 = playbackStatus.playbackStateFlow.value
            val mediaItemType = playbackState.currentMediaItem
            val factory = userAccessValidator
            val createFromMedia = factory.createFromMedia(mediaItemType)
            return createFromMedia.isAllowed()
        }
}
