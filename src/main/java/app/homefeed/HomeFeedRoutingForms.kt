/*
 * Adapts the home feed routers' calls: every EventTracker and ScreenEventHandler form casts its
 * loosely typed payload to Map<String, Any> first, while every ScreenEventListener form passes it
 * unchanged because that interface takes Map<*, *>. Handler and listener get forms with the same
 * names and parameters, so a card event handler makes the same call whichever it holds.
 */
package app.homefeed

import android.os.Bundle
import app.di.MainTab
import app.di.RouteName
import app.di.TabNavigator
import app.homefeed2.TrackingEvent
import app.modals.events.EpisodeDarkModalItem
import feed.card.HomeFeedCard as HomeFeedCardDto
import homefeed.DescriptionMode
import homefeed.HomeFeedCardItem
import homefeed.CardResource
import homefeed.HomeFeedCard
import homefeed.HomeFeedContextResource

// The tab navigator's and the card tracker's calls in the forms the home feed's routers make them.

internal fun TabNavigator.navigateTo(tab: MainTab?, targetRouteName: RouteName, args: Bundle?) = navigateTo(tab, targetRouteName, args)

/**
 * An unchecked cast: the map is neither copied nor checked, so the callee receives the very object
 * the router passed, entries as they are.
 */
@Suppress("UNCHECKED_CAST")
private fun Map<*, *>.payload() = this as Map<String, Any>

/** A share of the resource with this id (the share modal opens with it); a resource without an id is reported with "". */
internal fun EventTracker.trackResourceId(id: String?, eventsPayload: Map<*, *>) = trackSharepress(id.orEmpty(), eventsPayload.payload())
/**
 * Identical to trackResourceId: a share press with the id, a null id becoming empty.
 */
internal fun EventTracker.trackResource(id: String?, eventsPayload: Map<*, *>) = trackSharepress(id.orEmpty(), eventsPayload.payload())
internal fun EventTracker.trackCategory(eventsPayload: Map<*, *>) = trackCategoryOpen(eventsPayload.payload())
/**
 * Like the next line, this only records the episode modal opening; it plays nothing.
 */
internal fun EventTracker.trackEpisodePlay(item: EpisodeDarkModalItem, eventsPayload: Map<*, *>) = trackEpisodeModalOpen(item, eventsPayload.payload())
internal fun EventTracker.trackEpisode(item: EpisodeDarkModalItem, eventsPayload: Map<*, *>) = trackEpisodeModalOpen(item, eventsPayload.payload())
/**
 * trackContextResource and trackContext make the same call, as do trackResourceOpened and
 * trackOpen below.
 */
internal fun EventTracker.trackContextResource(resource: HomeFeedContextResource, eventsPayload: Map<*, *>) =
    trackOpenChannelResource(resource, eventsPayload.payload())
internal fun EventTracker.trackContext(resource: HomeFeedContextResource, eventsPayload: Map<*, *>) =
    trackOpenChannelResource(resource, eventsPayload.payload())
internal fun EventTracker.trackResourceOpened(resource: CardResource, eventsPayload: Map<*, *>) = trackOpenChannel(resource, eventsPayload.payload())
internal fun EventTracker.trackOpen(resource: CardResource, eventsPayload: Map<*, *>) = trackOpenChannel(resource, eventsPayload.payload())
internal fun EventTracker.trackCollection(card: HomeFeedCard, eventsPayload: Map<*, *>) = trackCardShowAll(card, eventsPayload.payload())

// The routers' calls in the forms the card event handlers (LegacyValreLioHandler, ValreLioHandler) make them.
internal fun ScreenEventHandler.trackClick(item: HomeFeedCardItem, eventsPayload: Map<*, *>) = openCategory(item, eventsPayload.payload())
/**
 * Despite the track names, these handler forms call the handler's open and play members, passing
 * scrollType through untouched.
 */
internal fun ScreenEventHandler.trackSticker(resource: CardResource, scrollType: DescriptionMode, eventsPayload: Map<*, *>) =
    openResourceWithScroll(resource, scrollType, eventsPayload.payload())
internal fun ScreenEventHandler.trackView(card: HomeFeedCard, eventsPayload: Map<*, *>) = openCollection(card, eventsPayload.payload())
internal fun ScreenEventHandler.trackAction(episode: CardResource.Episode, eventsPayload: Map<*, *>) = playEpisode(episode, eventsPayload.payload())
internal fun ScreenEventHandler.trackShown(card: HomeFeedCardDto, eventsPayload: Map<*, *>) = openCard(card, eventsPayload.payload())
internal fun ScreenEventHandler.trackResource(resource: CardResource, eventsPayload: Map<*, *>) = openResource(resource, eventsPayload.payload())
/**
 * On the handler a TrackingEvent is shown as a modal; the listener form below passes it to
 * onTrackingEvent.
 */
internal fun ScreenEventHandler.showSnackbar(type: TrackingEvent) = showModal(type)

/**
 * The listener takes Map<*, *>, so these forms skip the cast and the payload's keys are never
 * narrowed to String.
 */
internal fun ScreenEventListener.trackClick(item: HomeFeedCardItem, eventsPayload: Map<*, *>) = onCategoryClick(item, eventsPayload)
internal fun ScreenEventListener.trackSticker(resource: CardResource, scrollType: DescriptionMode, eventsPayload: Map<*, *>) =
    onResourceScroll(resource, scrollType, eventsPayload)
internal fun ScreenEventListener.trackView(card: HomeFeedCard, eventsPayload: Map<*, *>) = onCollectionClick(card, eventsPayload)
internal fun ScreenEventListener.trackAction(episode: CardResource.Episode, eventsPayload: Map<*, *>) = onEpisodeClick(episode, eventsPayload)
internal fun ScreenEventListener.trackShown(card: HomeFeedCardDto, eventsPayload: Map<*, *>) = onCardClick(card, eventsPayload)
internal fun ScreenEventListener.trackResource(resource: CardResource, eventsPayload: Map<*, *>) = onResourceClick(resource, eventsPayload)
/**
 * Same name and parameter as the handler's showSnackbar, so callers need not know which of the two
 * interfaces they hold.
 */
internal fun ScreenEventListener.showSnackbar(type: TrackingEvent) = onTrackingEvent(type)
