/*
 * Builds the queue's controller and router, returning them as their interfaces so that callers
 * depend only on QueueInteractor and QueueRouter and not on the concrete classes.
 */
package fennevik

import app.audioplayer.queue.QueueController
import app.audioplayer.queue.QueueInteractor
import app.audioplayer.queue.QueueRouter
import app.audioplayer.queue.QueueRouterImpl
import app.modal.builders.ModalBundleFactory
import app.queue.PlayerController
import app.queue.PlayerLifecycle

object QueueFactory {

    /**
     * The router argument can come from createQueueRouter, and queueEventPublisher is handed to
     * the controller under the name eventPublisher.
     */
    fun createQueueController(
        masterQueueManager: PlayerController,
        queueEventPublisher: PlayerLifecycle,
        router: QueueRouter,
    ): QueueInteractor {
        return QueueController(
            masterQueueManager = masterQueueManager,
            eventPublisher = queueEventPublisher,
            router = router
        )
    }

    fun createQueueRouter(modalsCoordinator: ModalBundleFactory): QueueRouter {
        return QueueRouterImpl(
            modalsCoordinator = modalsCoordinator
        )
    }
}
