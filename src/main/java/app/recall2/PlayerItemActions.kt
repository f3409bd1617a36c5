/*
 * Handles taps on a recall card's player item by navigating to a related screen or showing an
 * episode modal, reporting each action to analytics with the recall card as the source. The
 * navigation method switches on the item's media type, while the modal method converts the item,
 * waits for the modal's flow to emit once and only then logs the event.
 */
package app.recall2

import android.os.Bundle
import app.content2.MediaItemType
import app.di.RouteName
import app.di.TabNavigator
import app.modal.builders.ModalBundleFactory
import app.modals.events.EpisodeDarkModal
import app.modals.events.toEpisodeDarkModalItem
import app.player.state.isPaid
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.first

class PlayerItemActions(
    private val modalsCoordinator: ModalBundleFactory,
    private val eventsService: AnalyticsBridge,
) : BannerCard {
    override fun trackPlayerItemOpen(playerItem: AudioPlayerItem) {
        when (playerItem.type) {
            MediaItemType.EPISODE -> {
                // Items typed EPISODE must be AudioPlayerEpisodeItem instances, otherwise this
                // cast throws ClassCastException.
                val episodeItem = playerItem as AudioPlayerEpisodeItem
                val channelId = episodeItem.podcastId
                val args = Bundle().apply {
                    putString("id", channelId)
                }
                // Navigation uses the podcast id, so an episode item opens its parent channel
                // rather than the episode itself.
                TabNavigator.instance.navigateTo(null, RouteName.CHANNEL, args)
                eventsService.trackEvent(AnalyticsEvent.OPEN_CHANNEL, mapOf(
                    "id" to channelId,
                    "source" to ScreenType.RECALL_CARD.source,
                    "type" to playerItem.type.typeName
                ))
            }

            MediaItemType.NEWS_EPISODE -> {
                // News episodes have no parent channel here, so the item's own id is used for both
                // the route and the event.
                val episodeId = playerItem.id

                val args = Bundle().apply {
                    putString("id", episodeId)
                }
                TabNavigator.instance.navigateTo(null, RouteName.NEWSEPISODECHANNEL, args)
                eventsService.trackEvent(AnalyticsEvent.NEWS_SEGMENT_PAGE_OPEN, mapOf(
                    "id" to episodeId,
                    "source" to ScreenType.RECALL_CARD.source,
                    "type" to playerItem.type.typeName
                ))
            }

            else -> {}
        }
    }

    override suspend fun openEpisodeModal(item: AudioPlayerItem) {
        val episodeItem = toEpisodeDarkModalItem(item)
        // first() suspends until the modal flow emits once, so the open event is tracked only
        // afterwards; if the flow completes without emitting, first() throws
        // NoSuchElementException and nothing is tracked.
        modalsCoordinator.showModal(EpisodeDarkModal(episodeItem)).first()
        eventsService.trackEvent(AnalyticsEvent.EPISODE_MODAL_OPEN, mapOf(
            "id" to episodeItem.id,
            "type" to "player",
            "isPremium" to episodeItem.accessLevel.isPaid,
            "streamMediaType" to (episodeItem.streamMedia?.type?.rawValue ?: "Unknown"),
            "source" to ScreenType.RECALL_CARD.source
        ))
    }
}
