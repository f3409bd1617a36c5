/*
 * Gates playback of an audio item. It first builds a playback source from the item, then resolves
 * a stream by the item's id. A failure from either step is passed to the player item factory
 * together with the item and its placement.
 */
package app.core

import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import outcome.flatMap
import outcome.onLeft
import app.player.controller.PlaybackSourceFactory
import app.player.controller.StreamUrlResolver

class PlaybackAccessController(
    private val playerStreamAccessValidator: StreamUrlResolver,
    private val playerUserAccessValidator: PlaybackSourceFactory,
    private val playbackFailureHandler: PlayerItemFactory,
) : AudioItemPlayer {
    /**
     * resolve runs only after createFromItem succeeds, because flatMap stops at the first failure.
     */
    override suspend fun playItem(item: AudioPlayerItem, placement: PlayerPlacement) =
        playerUserAccessValidator.createFromItem(item)
            .flatMap { playerStreamAccessValidator.resolve(item.id) }.onLeft { error ->
                playbackFailureHandler.createPlayer(
                    error, item, placement
                )
            }
}
