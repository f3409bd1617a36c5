/*
 * Handles the two recall-card actions: opening a channel page and opening an episode modal.
 * openChannelPage picks a screen from the item's type, navigates there through TabNavigator with
 * the id in a Bundle, then publishes the matching analytics event. openEpisodeModal converts the
 * item, shows the dark episode modal and publishes a modal-open event built from the converted
 * item. In both paths, navigation or display happens before the event is sent.
 */
package app.recall2

import android.os.Bundle
import app.content2.MediaItemType
import app.di.Screen
import app.di.TabNavigator
import app.modal.builders.ModalBundleFactory
import app.modals.events.EpisodeDarkModal
import app.modals.events.toEpisodeDarkModalItem
import app.player.state.isPaid
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import logging.Logger

class RecallCardRouter(
    private val modalsCoordinator: ModalBundleFactory,
    private val recallEventsPublisher: RecallEventsPublisher
) : RecallRouter {
    companion object {}

    override fun openChannelPage(playerItem: AudioPlayerItem) {
        when (playerItem.type) {
            MediaItemType.EPISODE -> {
                // The cast assumes EPISODE items are AudioPlayerEpisodeItem; the channel opened is
                // the parent podcast, so its id is used for both navigation and the event.
                val podcastId = (playerItem as AudioPlayerEpisodeItem).podcastId
                TabNavigator.navigateTo(
                    null,
                    target = Screen.CHANNEL, extras = Bundle().apply {
                        putString("id", podcastId)
                    }
                )
                recallEventsPublisher.publishOpenChannel(
                    podcastId = podcastId,
                    itemType = playerItem.type.typeName
                )
            }

            MediaItemType.NEWS_EPISODE -> {
                TabNavigator.navigateTo(
                    null,
                    target = Screen.NEWSEPISODECHANNEL, extras = Bundle().apply {
                        // News episodes open their channel with the item's own id, not a podcast
                        // id.
                        putString("id", playerItem.id)
                    }

                )

                recallEventsPublisher.publishNewsSegmentOpen(
                    itemId = playerItem.id,
                    itemType = playerItem.type.typeName
                )
            }


            else -> {
                // Other types neither navigate nor publish anything; they only leave a debug log.
                Logger.tag("NewRecallCardRouter")
                    .debug("Unsupported playerItem type: ${playerItem.type.typeName} for openChannelPage event")
            }
        }
    }

    override fun openEpisodeModal(playerItem: AudioPlayerItem) {
        val episode = toEpisodeDarkModalItem(playerItem)
        modalsCoordinator.showModal(EpisodeDarkModal(episode))

        // Fields come from the converted modal item, not the raw player item; type is always
        // "player", and a missing stream media or type becomes "Unknown".
        recallEventsPublisher.publishEpisodeModalOpen(
            itemId = episode.id,
            type = "player",
            isPremium = episode.accessLevel.isPaid(),
            streamMediaType = episode.streamMedia?.type?.rawValue ?: "Unknown"
        )
    }
}
