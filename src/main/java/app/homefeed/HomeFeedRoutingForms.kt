package app.homefeed

import android.os.Bundle
import app.di.MainTab
import app.di.RouteName
import app.di.TabNavigator
import app.modals.events.EpisodeDarkModalItem
import homefeed.CardResource
import homefeed.HomeFeedCard
import homefeed.HomeFeedContextResource

// The tab navigator's and the card tracker's calls in the forms the home feed's routers make them.

internal fun TabNavigator.navigateTo(tab: MainTab?, targetRouteName: RouteName, args: Bundle?) = navigateTo(tab, targetRouteName, args)

@Suppress("UNCHECKED_CAST")
private fun Map<*, *>.payload() = this as Map<String, Any>

/** A share of the resource with this id (the share modal opens with it); a resource without an id is reported with "". */
internal fun EventTracker.trackResourceId(id: String?, eventsPayload: Map<*, *>) = trackSharepress(id.orEmpty(), eventsPayload.payload())
internal fun EventTracker.trackResource(id: String?, eventsPayload: Map<*, *>) = trackSharepress(id.orEmpty(), eventsPayload.payload())
internal fun EventTracker.trackCategory(eventsPayload: Map<*, *>) = trackCategoryOpen(eventsPayload.payload())
internal fun EventTracker.trackEpisodePlay(item: EpisodeDarkModalItem, eventsPayload: Map<*, *>) = trackEpisodeModalOpen(item, eventsPayload.payload())
internal fun EventTracker.trackEpisode(item: EpisodeDarkModalItem, eventsPayload: Map<*, *>) = trackEpisodeModalOpen(item, eventsPayload.payload())
internal fun EventTracker.trackContextResource(resource: HomeFeedContextResource, eventsPayload: Map<*, *>) =
    trackOpenChannelResource(resource, eventsPayload.payload())
internal fun EventTracker.trackContext(resource: HomeFeedContextResource, eventsPayload: Map<*, *>) =
    trackOpenChannelResource(resource, eventsPayload.payload())
internal fun EventTracker.trackResourceOpened(resource: CardResource, eventsPayload: Map<*, *>) = trackOpenChannel(resource, eventsPayload.payload())
internal fun EventTracker.trackOpen(resource: CardResource, eventsPayload: Map<*, *>) = trackOpenChannel(resource, eventsPayload.payload())
internal fun EventTracker.trackCollection(card: HomeFeedCard, eventsPayload: Map<*, *>) = trackCardShowAll(card, eventsPayload.payload())
