/*
 * Turns recall-card interactions into analytics events and hands each one to the injected
 * EventSink through addListener. Each public method pairs a fixed AnalyticsEvent with its own key
 * map inside a PayloadEvent. Three of the four methods tag the source as the recall card screen,
 * while the see-more event carries an empty map.
 */
package app.recall2

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.ScreenType

class AnalyticsRecallEventsPublisher(
    private val eventsPublisher: EventSink
) : RecallEventsPublisher {
    override fun publishOpenChannel(podcastId: String, itemType: String) {
        eventsPublisher.addListener(
            PayloadEvent(
                AnalyticsEvent.OPEN_CHANNEL,
                mapOf(
                    "id" to podcastId,
                    "source" to ScreenType.RECALL_CARD.source,
                    "type" to itemType,
                )
            )
        )
    }

    override fun publishSeeMoreClicked() {
        eventsPublisher.addListener(PayloadEvent(AnalyticsEvent.RECALL_SEE_MORE_CLICKED, emptyMap()))
    }

    override fun publishNewsSegmentOpen(itemId: String, itemType: String) {
        eventsPublisher.addListener(
            PayloadEvent(
                AnalyticsEvent.NEWS_SEGMENT_PAGE_OPEN, mapOf(
                    "id" to itemId,
                    "source" to ScreenType.RECALL_CARD.source,
                    "type" to itemType,
                )
            )
        )
    }

    /**
     * isPremium goes in as a Boolean, which is why payload values are typed Any? rather than
     * String.
     */
    override fun publishEpisodeModalOpen(itemId: String, type: String, isPremium: Boolean, streamMediaType: String) {
        eventsPublisher.addListener(
            PayloadEvent(
                AnalyticsEvent.EPISODE_MODAL_OPEN,
                mapOf(
                    "id" to itemId,
                    "type" to type,
                    "isPremium" to isPremium,
                    "streamMediaType" to streamMediaType,
                    "source" to ScreenType.RECALL_CARD.source
                )
            )
        )
    }

    /**
     * Wraps a ready-made map so each publish method can send its own keys without a dedicated
     * Event2 subclass; toPayload returns that map as given.
     */
    private class PayloadEvent(
        event: AnalyticsEvent,
        private val payload: Map<String, Any?>
    ) : Event2(event) {
        override fun toPayload(): Map<String, Any?> {
            return payload
        }
    }
}
