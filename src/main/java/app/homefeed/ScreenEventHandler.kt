package app.homefeed

import app.homefeed2.TrackingEvent
import feed.card.HomeFeedCard as HomeFeedCardDto
import homefeed.CardResource
import homefeed.DescriptionMode
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardItem

/**
 * Where the home feed's cards hand their taps (the screens, modals and messages they open), under the names its
 * implementation (FeedNavigationHandler) gives them. ScreenEventHandler.java is the interface as Java sees it,
 * with the same members under shortened names.
 */
interface ScreenEventHandler {
    fun showModal(type: TrackingEvent)
    fun openResource(resource: CardResource, eventsPayload: Map<String, Any>)
    fun openCategory(item: HomeFeedCardItem, eventsPayload: Map<String, Any>)
    fun playEpisode(resource: CardResource.Episode, eventsPayload: Map<String, Any>)
    fun openCard(cardDto: HomeFeedCardDto, eventsPayload: Map<String, Any>)
    fun openResourceWithScroll(resource: CardResource, scrollType: DescriptionMode, eventsPayload: Map<String, Any>)
    fun openCollection(card: HomeFeedCard, eventsPayload: Map<String, Any>)
}
