package app.homefeed

import app.homefeed2.TrackingEvent
import feed.card.HomeFeedCard as HomeFeedCardDto
import homefeed.CardResource
import homefeed.DescriptionMode
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardItem

/**
 * The home feed's card taps as the older wiring hands them (ContentEventsReporter implements it), under its names.
 * ScreenEventListener.java is the interface as Java sees it, with the same members under shortened names.
 */
interface ScreenEventListener {
    fun onTrackingEvent(type: TrackingEvent)
    fun onResourceClick(resource: CardResource, eventsPayload: Map<*, *>)
    fun onCategoryClick(item: HomeFeedCardItem, eventsPayload: Map<*, *>)
    fun onEpisodeClick(resource: CardResource.Episode, eventsPayload: Map<*, *>)
    fun onCardClick(cardDto: HomeFeedCardDto, eventsPayload: Map<*, *>)
    fun onResourceScroll(resource: CardResource, scrollType: DescriptionMode, eventsPayload: Map<*, *>)
    fun onCollectionClick(card: HomeFeedCard, eventsPayload: Map<*, *>)
}
