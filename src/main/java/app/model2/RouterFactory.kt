/*
 * Builds two player collaborators: a modals executor wrapping an overlay presenter, and a playback
 * coordinator, the audio player view model, that takes a queue store, a player controller and such
 * an executor.
 */
package app.model2

import app.modal.builders.OverlayPresenter
import app.player.controller.PlayerManagingController
import app.player5.AudioPlayerExecutorProtocol
import app.player5.AudioPlayerRouter
import app.player5.AudioPlayerViewModel
import app.player5.PlaybackCoordinator
import app.queue.QueueStoreProtocol

object RouterFactory {
    /**
     * Returns the view model typed only as its PlaybackCoordinator interface, so callers see just
     * that contract.
     */
    fun createQueueRouter(
        masterQueueManager: QueueStoreProtocol,
        playerController: PlayerManagingController,
        router: AudioPlayerExecutorProtocol
    ): PlaybackCoordinator {
        return AudioPlayerViewModel(
            masterQueueManager,
            playerController,
            router
        )
    }

    fun createModalsRouter(modalsCoordinator: OverlayPresenter): AudioPlayerExecutorProtocol {
        return AudioPlayerRouter(modalsCoordinator)
    }
}
