/*
 * Handles a tap on a queue item: converts it to an episode modal item, has the modal factory show
 * that modal, then logs the item at debug level.
 */
package app.audioplayer.queue

import app.modal.builders.ModalBundleFactory
import app.modals.events.EpisodeDarkModal
import app.modals.events.toEpisodeDarkModalItem
import com.pelmerel.dto.AudioPlayerItem
import logging.Logger

class QueueRouterImpl(
    private val modalsCoordinator: ModalBundleFactory
) : QueueRouter {

    companion object {}

    override fun onItemClick(item: AudioPlayerItem) {
        modalsCoordinator.showModal(EpisodeDarkModal(toEpisodeDarkModalItem(item)))
        Logger.forest.tag("QueueRouterImpl").debug("onItemClick item = $item")
    }
}
