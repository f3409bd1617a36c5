/*
 * Turns follow and unfollow clicks into PodcastEvent values, each tagged with the podcast id and
 * the screen it came from, and hands each one to the injected EventSink through addListener.
 */
package app.events5

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.ScreenType

class PodcastFollowEventsPublisherImpl(
    private val eventsPublisher: EventSink,
) : PodcastFollowEvents {
    override fun followPodcast(podcastId: String, source: ScreenType) {
        eventsPublisher.addListener(
            PodcastEvent(
                AnalyticsEvent.FOLLOW_BUTTON_FOLLOW_CLICKED,
                podcastId,
                source,
            ),
        )
    }

    /**
     * Same path as followPodcast, with only the analytics event constant changed.
     */
    override fun unfollowPodcast(podcastId: String, source: ScreenType) {
        eventsPublisher.addListener(
            PodcastEvent(
                AnalyticsEvent.FOLLOW_BUTTON_UNFOLLOW_CLICKED,
                podcastId,
                source,
            ),
        )
    }
}
