/*
 * Sends news player analytics events through AnalyticsBridge; each method tags its event with the
 * player screen as source, plus the episode and segment ids.
 */
package app.news.playback2

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ScreenType

class NewsAnalyticsPublisher(private val eventsService: AnalyticsBridge) {
    fun publishNewsLinkOpened(episodeId: String, segmentId: String) {
        eventsService.trackEvent(
            AnalyticsEvent.NEWS_LINK_OPENED,
            mapOf(
                "source" to ScreenType.PLAYER,
                "episodeId" to episodeId,
                "segmentId" to segmentId,
            ),
        )
    }

    /**
     * Uses the same payload shape as publishNewsLinkOpened and differs only in the event type;
     * NewsSegmentNavigator calls it after each segment seek.
     */
    fun publishNewsScrolled(episodeId: String, segmentId: String) {
        eventsService.trackEvent(
            AnalyticsEvent.NEWS_SCROLLED,
            mapOf(
                "source" to ScreenType.PLAYER,
                "episodeId" to episodeId,
                "segmentId" to segmentId,
            ),
        )
    }
}
