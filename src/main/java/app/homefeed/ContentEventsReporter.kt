/*
 * Turns home feed screen callbacks into analytics calls and follow-up UI. Most handlers report
 * through the EventTracker and then either show a modal through the ModalBundleFactory or navigate
 * with TabNavigator.instance, passing screen arguments in a Bundle. Resources are dispatched by
 * their CardResource subtype, and cards by the string typename of their context resource. Tracking
 * events skip the tracker and go to a bridge taken from the current activity. The class keeps no
 * state beyond its three injected collaborators.
 */
package app.homefeed

import android.os.Bundle
import app.bridge.toBundle
import app.di.RouteName
import app.di.TabNavigator
import app.feed.card.HomeFeedCardDto
import app.flow.ActivityHolder
import app.homefeed2.TrackingEvent
import app.modal.builders.ModalBundleFactory
import app.modals.events.AudioPlayerItemMapper
import app.modals.events.EpisodeDarkModal
import app.modals.events.ShareModal
import app.modals.events.ShareSheet
import app.react.events.BridgeProvider
import valrelio.SettingsBridgeKey
import homefeed.CardResource
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource
import homefeed.DescriptionMode

class ContentEventsReporter(
    private val modalsCoordinator: ModalBundleFactory,
    private val eventsPublisher: EventTracker,
    private val currentActivityProvider: ActivityHolder,
) : ScreenEventListener {

    override fun onTrackingEvent(type: TrackingEvent) {
        currentActivityProvider.withActivity {
            // The notification is shown only when the receiver handed to this block is a
            // BridgeProvider; otherwise the event is dropped with no other effect.
            if (this is BridgeProvider) {
                get(SettingsBridgeKey::class).showNotification(type)
            }
        }
    }

    override fun onResourceClick(resource: CardResource, eventsPayload: Map<*, *>) {
        // Tracking is keyed only by the resource id and happens before the modal is chosen.
        // Audiobooks and episodes open a ShareModal tagged with their source, while podcasts open
        // a ShareSheet instead.
        eventsPublisher.trackResource(resource.id, eventsPayload)
        when (resource) {
            is CardResource.Audiobook -> modalsCoordinator.showModal(ShareModal(ShareModal.ShareSource.AUDIOBOOK, resource.audiobook))
            is CardResource.Episode -> modalsCoordinator.showModal(ShareModal(ShareModal.ShareSource.EPISODE, resource.episode))
            is CardResource.Podcast -> modalsCoordinator.showModal(ShareSheet(ShareSheet.ShareSource.PODCAST, resource.podcast))
        }
    }

    override fun onCategoryClick(item: HomeFeedCardItem, eventsPayload: Map<*, *>) {
        val categoryId = item.categoryId
        // A null or blank category id ends the handler with no tracking and no navigation, so
        // clicking an item without a category does nothing.
        if (categoryId != null && categoryId.isNotBlank()) {
            eventsPublisher.trackCategory(eventsPayload)
            val props = Bundle().apply {
                putString("categoryId", item.categoryId)
                // Only the id is checked above; the title is copied as is and may be null.
                putString("categoryTitle", item.categoryTitle)
            }
            // Audiobooks open the audiobook category screen, while podcasts and episodes share the
            // podcast category screen. Because this is a when expression over the resource
            // subtype, it must stay exhaustive, so a new CardResource subtype needs a branch here.
            val screen =
                when (item.resource) {
                    is CardResource.Audiobook -> RouteName.AUDIOBOOKCATEGORY
                    is CardResource.Podcast, is CardResource.Episode -> RouteName.PODCASTCATEGORY
                }
            TabNavigator.instance.navigateTo(null, screen = screen, properties = props)
        }
    }

    override fun onEpisodeClick(resource: CardResource.Episode, eventsPayload: Map<*, *>) {
        // The mapped item is built once, and that same object is used for both the tracking call
        // and the modal.
        val episode = AudioPlayerItemMapper.toEpisodeDarkModalItem(resource.episode)
        eventsPublisher.trackEpisode(episode, eventsPayload)
        modalsCoordinator.showModal(EpisodeDarkModal(episode))
    }

    override fun onCardClick(cardDto: HomeFeedCardDto, eventsPayload: Map<*, *>) {
        // The click is tracked before the typename is checked. A context resource whose typename
        // matches none of the three values is still reported but navigates nowhere.
        eventsPublisher.trackContext(cardDto.contextResource, eventsPayload)
        val contextResource = cardDto.contextResource
        when (contextResource.typename) {
            HomeFeedContextResource.ResourceType.AUDIOBOOK.value -> {
                TabNavigator.instance.navigateTo(null, RouteName.AUDIOBOOKCHANNEL, Bundle().apply {
                    putString("id", contextResource.id)
                })
            }
            // Episode cards open their parent's channel, so the id passed is parentId rather than
            // the episode's own id.
            HomeFeedContextResource.ResourceType.EPISODE.value -> {
                TabNavigator.instance.navigateTo(null, RouteName.CHANNEL, Bundle().apply {
                    putString("id", contextResource.parentId)
                })
            }
            HomeFeedContextResource.ResourceType.PODCAST.value -> {
                TabNavigator.instance.navigateTo(null, RouteName.CHANNEL, Bundle().apply {
                    putString("id", contextResource.id)
                })
            }
        }
    }

    override fun onResourceScroll(resource: CardResource, scrollType: DescriptionMode, eventsPayload: Map<*, *>) {
        // Each branch tracks the open and then navigates, adding the description mode's value
        // under scrollType next to the id. For example, a podcast resource with mode M yields
        // CHANNEL with id = resource.id and scrollType = M.value.
        when (resource) {
            is CardResource.Audiobook -> {
                eventsPublisher.trackOpen(resource, eventsPayload)
                TabNavigator.instance.navigateTo(null, RouteName.AUDIOBOOKCHANNEL, Bundle().apply {
                    putString("id", resource.id)
                    putString("scrollType", scrollType.value)
                })
            }
            is CardResource.Episode -> {
                eventsPublisher.trackOpen(resource, eventsPayload)
                TabNavigator.instance.navigateTo(null, RouteName.CHANNEL, Bundle().apply {
                    // An episode opens its podcast's channel, so episode.podcastId is used as the
                    // id.
                    putString("id", resource.episode.podcastId)
                    putString("scrollType", scrollType.value)
                })
            }
            is CardResource.Podcast -> {
                eventsPublisher.trackOpen(resource, eventsPayload)
                TabNavigator.instance.navigateTo(null, RouteName.CHANNEL, Bundle().apply {
                    putString("id", resource.id)
                    putString("scrollType", scrollType.value)
                })
            }
        }
    }

    override fun onCollectionClick(card: HomeFeedCard, eventsPayload: Map<*, *>) {
        eventsPublisher.trackCollection(card, eventsPayload)
        TabNavigator.instance.navigateTo(null, RouteName.COLLECTIONDETAILS, Bundle().apply {
            // The card's dto is converted to a writable map and then to a Bundle, and it is nested
            // under the key card. The details screen therefore receives the whole card rather than
            // just an id.
            putBundle("card", toBundle(card.dto.toWritableMap()))
        })
    }
}
