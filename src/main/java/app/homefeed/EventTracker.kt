package app.homefeed

import app.modals.events.EpisodeDarkModalItem
import app.player.state.PlaybackState
import homefeed.CardResource
import homefeed.HomeFeedCard
import homefeed.HomeFeedContextResource

/**
 * The home feed's card tracking, under the names its implementation (HomeFeedEventTracker) gives them.
 * EventTracker.java is the interface as Java sees it, with the same members under shortened names.
 */
interface EventTracker {
    fun trackCategoryOpen(eventsPayload: Map<String, Any>)
    fun trackSharepress(id: String, eventsPayload: Map<String, Any>)
    fun trackOpenChannel(resource: CardResource, eventsPayload: Map<String, Any>)
    fun trackPlayButtonPress(playerState: PlaybackState, resource: CardResource, eventsPayload: Map<String, Any>)
    fun trackCardShowAll(card: HomeFeedCard, eventsPayload: Map<String, Any>)
    fun trackOpenChannelResource(resource: HomeFeedContextResource, eventsPayload: Map<String, Any>)
    fun trackEpisodeModalOpen(item: EpisodeDarkModalItem, eventsPayload: Map<String, Any>)
    fun trackResourceSaveToggle(resource: CardResource, saved: Boolean, eventsPayload: Map<String, Any>)
}
