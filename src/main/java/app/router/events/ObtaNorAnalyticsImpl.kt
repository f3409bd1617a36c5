/*
 * Sends video story analytics events through the analytics bridge. Each public track method picks
 * an event constant and hands its arguments to logEvent, which packs them into an id, index and
 * podcastId map.
 */
package app.router.events

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class ObtaNorAnalyticsImpl(
    private val eventsService: AnalyticsBridge
) : EventPublisher {
    private fun logEvent(event: AnalyticsEvent, obtaNorId: String, index: Int, podcastId: String) {
        val params = mapOf(
            "id" to obtaNorId,
            "index" to index,
            "podcastId" to podcastId
        )
        eventsService.trackEvent(event, params)
    }

    override fun trackItemSeen(obtaNorId: String, index: Int, podcastId: String) {
        logEvent(AnalyticsEvent.VIDEO_STORY_ITEM_SEEN, obtaNorId, index, podcastId)
    }

    /**
     * The podcastId comes first in this signature, but logEvent takes the story id first, so the
     * arguments are reordered here.
     */
    override fun trackShowPage(podcastId: String, obtaNorId: String, index: Int) {
        logEvent(AnalyticsEvent.VIDEO_STORY_ITEM_SHOW_PAGE, obtaNorId, index, podcastId)
    }

    override fun trackFollow(podcastId: String, obtaNorId: String, index: Int) {
        logEvent(AnalyticsEvent.VIDEO_STORY_ITEM_FOLLOW, obtaNorId, index, podcastId)
    }
}
