/*
 * Opens a rating modal for the player's item, choosing the modal by the item's runtime type and
 * handing it to the injected ModalBundleFactory.
 */
package app.player2

import app.gesture.SwipeDirection
import app.modal.builders.ModalBundleFactory
import app.modals.events.AudiobookRateModal
import app.modals.events.EpisodeRateModal
import app.modals.events.NewsEpisodeRateModal
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

class AudioPlayerModalPresenter(
    private val modalsCoordinator: ModalBundleFactory
) : PlaybackRouter {

    override fun showRating(item: AudioPlayerItem, initialRating: SwipeDirection, onClose: () -> Unit) {
        // Only the audiobook modal gets the starting rating, read from the swipe direction's
        // value. Items of any other type show nothing, and onClose is never called for them.
        if (item is AudioPlayerAudiobookItem) {
            modalsCoordinator.showModal(
                AudiobookRateModal(
                    item = item,
                    initialRate = initialRating.value,
                    onClose = { onClose() }
                )
            )
        } else if (item is AudioPlayerEpisodeItem) {
            modalsCoordinator.showModal(
                EpisodeRateModal(
                    item = item,
                    onClose = { onClose.invoke() }
                )
            )
        } else if (item is AudioPlayerNewsEpisodeItem) {
            modalsCoordinator.showModal(
                NewsEpisodeRateModal(
                    item = item,
                    onClose = { onClose() }
                )
            )
        }
    }

    companion object {
        /** The presenter under the player factory's argument name. */
        operator fun invoke(taskQueueRegistry: ModalBundleFactory) = AudioPlayerModalPresenter(modalsCoordinator = taskQueueRegistry)
    }
}
