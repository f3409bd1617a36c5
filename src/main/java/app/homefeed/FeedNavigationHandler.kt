/*
 * Handles user actions on home feed cards. Most overrides first report the action to the
 * EventTracker, then either show a modal through ModalBundleFactory or switch screens through
 * TabNavigator.navigateTo with a Bundle of string arguments. The CardResource subtype chooses
 * which modal or route is used, except for whole cards, where the context resource's typename
 * string chooses it. Only showModal uses the activity holder, reaching a bridge object through the
 * current activity, and no state is kept between calls.
 */
package app.homefeed

import android.os.Bundle
import app.bridge.toBundle
import app.di.RouteName
import app.di.TabNavigator
import app.flow.ActivityHolder
import app.homefeed2.TrackingEvent
import app.modal.builders.ModalBundleFactory
import app.modals.events.EpisodeDarkModal
import app.modals.events.EpisodeDarkModalItemMapper
import app.modals.events.ShareModal
import app.modals.events.ShareSheet
import app.react.events.BridgeProvider
import valrelio.SettingsBridgeKey
import feed.card.HomeFeedCard as HomeFeedCardDto
import homefeed.CardResource
import homefeed.DescriptionMode
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource

class FeedNavigationHandler(
    private val modalsCoordinator: ModalBundleFactory,
    private val eventsPublisher: EventTracker,
    private val currentActivityProvider: ActivityHolder
) : ScreenEventHandler {

    override fun showModal(type: TrackingEvent) {
        currentActivityProvider.withActivity {
            // The notification is shown only when the activity handed to the withActivity block is
            // a BridgeProvider; for any other activity the call does nothing.
            if (this is BridgeProvider) {
                get(SettingsBridgeKey::class).showNotification(type)
            }
        }
    }

    override fun openResource(resource: CardResource, eventsPayload: Map<String, Any>) {
        // Tracking happens before the branch, so every resource type is reported even though the
        // three branches open different UI.
        eventsPublisher.trackResourceId(resource.id, eventsPayload)

        // Audiobooks and episodes both use ShareModal and differ only in the source tag, while
        // podcasts use ShareSheet instead.
        when (resource) {
            is CardResource.Audiobook -> {
                modalsCoordinator.showModal(
                    ShareModal(
                        ShareModal.ShareSource.AUDIOBOOK,
                        resource.audiobook
                    )
                )
            }

            is CardResource.Episode -> {
                modalsCoordinator.showModal(
                    ShareModal(
                        ShareModal.ShareSource.EPISODE,
                        resource.episode
                    )
                )
            }

            is CardResource.Podcast -> {
                modalsCoordinator.showModal(
                    ShareSheet(
                        ShareSheet.ShareSource.PODCAST,
                        resource.podcast
                    )
                )
            }
        }
    }

    override fun openCategory(item: HomeFeedCardItem, eventsPayload: Map<String, Any>) {
        // A null or blank categoryId ends the call with nothing tracked and no navigation; for
        // example, categoryId " " does nothing at all.
        if (!item.categoryId.isNullOrBlank()) {
            eventsPublisher.trackCategory(eventsPayload)

            val args = Bundle().apply {
                putString("categoryId", item.categoryId)
                // categoryTitle is not checked and may be null; only categoryId is validated
                // above.
                putString("categoryTitle", item.categoryTitle)
            }

            // The route when has no else branch, so it must cover every CardResource subtype.
            // Audiobooks go to the audiobook category route, and episodes and podcasts share the
            // podcast category route.
            TabNavigator.navigateTo(
                null,
                targetRouteName = when (item.resource) {
                    is CardResource.Audiobook -> RouteName.AUDIOBOOKCATEGORY
                    is CardResource.Episode, is CardResource.Podcast -> RouteName.PODCASTCATEGORY
                },
                args = args
            )
        }
    }

    override fun playEpisode(
        resource: CardResource.Episode,
        eventsPayload: Map<String, Any>
    ) {
        // The mapping is done once, and the same item is both tracked and shown, so the event and
        // the modal carry identical data.
        val modalItem = EpisodeDarkModalItemMapper.toEpisodeDarkModalItem(resource.episode)

        eventsPublisher.trackEpisodePlay(modalItem, eventsPayload)

        modalsCoordinator.showModal(
            EpisodeDarkModal(modalItem)
        )
    }

    override fun openCard(cardDto: HomeFeedCardDto, eventsPayload: Map<String, Any>) {
        // The context resource is tracked before the typename check, so a typename matching none
        // of the three values is still tracked but navigates nowhere.
        eventsPublisher.trackContextResource(cardDto.contextResource, eventsPayload)

        val contextResource = cardDto.contextResource

        // typename is a string compared against each enum entry's value string, not against the
        // enum itself.
        when (contextResource.typename) {
            HomeFeedContextResource.ResourceType.AUDIOBOOK.value -> {
                val args = Bundle().apply { putString("id", contextResource.id) }

                TabNavigator.navigateTo(
                    null,
                    targetRouteName = RouteName.AUDIOBOOKCHANNEL,
                    args = args
                )
            }

            HomeFeedContextResource.ResourceType.EPISODE.value -> {
                // An episode opens its parent's channel, so parentId rather than id is passed.
                // Podcasts open their own id on the same CHANNEL route.
                val args = Bundle().apply { putString("id", contextResource.parentId) }

                TabNavigator.navigateTo(
                    null,
                    targetRouteName = RouteName.CHANNEL,
                    args = args
                )
            }

            HomeFeedContextResource.ResourceType.PODCAST.value -> {
                val args = Bundle().apply { putString("id", contextResource.id) }

                TabNavigator.navigateTo(
                    null,
                    targetRouteName = RouteName.CHANNEL,
                    args = args
                )
            }
        }
    }

    override fun openResourceWithScroll(
        resource: CardResource,
        scrollType: DescriptionMode,
        eventsPayload: Map<String, Any>
    ) {
        // Every branch tracks and then navigates with "id" and "scrollType" (the DescriptionMode's
        // string value). Audiobooks and podcasts pass their own id, while episodes pass the
        // podcastId of their episode so the podcast's channel opens.
        when (resource) {
            is CardResource.Audiobook -> {
                eventsPublisher.trackResourceOpened(resource, eventsPayload)

                val args = Bundle().apply {
                    putString("id", resource.id)
                    putString("scrollType", scrollType.value)
                }

                TabNavigator.navigateTo(
                    null,
                    targetRouteName = RouteName.AUDIOBOOKCHANNEL,
                    args = args
                )
            }

            is CardResource.Episode -> {
                eventsPublisher.trackResourceOpened(resource, eventsPayload)

                val args = Bundle().apply {
                    putString("id", resource.episode.podcastId)
                    putString("scrollType", scrollType.value)
                }

                TabNavigator.navigateTo(
                    null,
                    targetRouteName = RouteName.CHANNEL,
                    args = args
                )
            }

            is CardResource.Podcast -> {
                eventsPublisher.trackResourceOpened(resource, eventsPayload)

                val args = Bundle().apply {
                    putString("id", resource.id)
                    putString("scrollType", scrollType.value)
                }

                TabNavigator.navigateTo(
                    null,
                    targetRouteName = RouteName.CHANNEL,
                    args = args
                )
            }
        }
    }

    override fun openCollection(card: HomeFeedCard, eventsPayload: Map<String, Any>) {
        eventsPublisher.trackCollection(card, eventsPayload)

        val args = Bundle().apply {
            // The card's DTO is converted to a WritableMap and then nested as a Bundle under
            // "card", so the destination receives the DTO as a whole rather than an id.
            putBundle("card", card.dto.toWritableMap().toBundle())
        }

        TabNavigator.navigateTo(null, targetRouteName = RouteName.COLLECTIONDETAILS, args = args)
    }
}
