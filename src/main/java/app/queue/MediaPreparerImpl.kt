/*
 * Prepares a player item in two gated steps. The item must first produce a playback source, and
 * then its id must resolve to a stream URL. Only when both succeed does it log success and hand
 * the queue manager's prepareNewItem to playerControllerConnector.observe. A failure in either
 * step goes to PrepareFailureLogger, and the resulting outcome is returned to the caller.
 */
package app.queue

import com.pelmerel.dto.AudioPlayerItem
import logging.Logger
import outcome.flatMap
import outcome.onLeft
import outcome.onRight
import app.player.controller.PlaybackSourceFactory
import app.player.controller.PlayerLifecycle
import app.player.controller.StreamUrlResolver

internal class MediaPreparerImpl(
    private val playerStreamAccessValidator: StreamUrlResolver,
    private val playerUserAccessValidator: PlaybackSourceFactory,
    private val masterQueueManager: PlayerController,
    private val playerControllerConnector: PlayerLifecycle
) : PreparableItem {
    override fun doRelease(shouldClearDatabase: Boolean) {
        Logger.forest.tag("MediaPreparerImpl")
            .info("MediaPreparer | release - shouldClearDatabase: $shouldClearDatabase")
        // The release flag is forwarded unchanged as the queue manager's enabled state.
        masterQueueManager.setEnabled(shouldClearDatabase)
    }

    override suspend fun prepareItem(
        item: AudioPlayerItem,
        autoPlay: Boolean,
        resetPosition: Boolean,
        startPosition: Long?,
    ) =
        playerUserAccessValidator.createFromItem(item)
            .flatMap {
                // The value from createFromItem is discarded; its success only decides whether
                // resolution runs. The outcome's right value comes from resolve.
                playerStreamAccessValidator.resolve(item.id)
            }
            .onRight {
                Logger.forest.tag("MediaPreparerImpl").info("MediaPreparer | validation success")
                playerControllerConnector.observe {
                    masterQueueManager.prepareNewItem(
                        item = item,
                        startPosition = startPosition,
                        resetPosition = resetPosition,
                        autoPlay = autoPlay
                    )
                }
            }
            .onLeft(PrepareFailureLogger)

    companion object
}
