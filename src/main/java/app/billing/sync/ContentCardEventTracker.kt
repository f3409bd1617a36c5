/*
 * Forwards content card interactions to the AnalyticsBridge. Each public track method picks an
 * event and funnels into trackEvent, which sends metadata keyed by the card id. Only trackSeen
 * adds fields, the card type and the location's string value.
 */
package app.billing.sync

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class ContentCardEventTracker(
    private val eventsService: AnalyticsBridge
) : ContentCardTracker {
    private fun trackEvent(event: AnalyticsEvent, id: String, extra: Map<String, String>) {
        // Entries from extra win on duplicate keys, so an "id" there would replace the card id.
        val eventMetadata: Map<String, String> = mapOf("id" to id) + extra
        eventsService.trackEvent(
            event,
            eventMetadata
        )
    }

    override fun trackClicked(id: String) {
        trackEvent(
            AnalyticsEvent.CONTENT_CARD_CLICKED,
            id,
            mapOf()
        )
    }

    override fun trackAutoDismissed(id: String) {
        trackEvent(
            AnalyticsEvent.CONTENT_CARD_AUTOMATICALLY_DISMISSED,
            id,
            mapOf()
        )
    }

    override fun trackSeen(
        id: String,
        cardType: String,
        location: ContentCard.CardLocation
    ) {
        // For LIBRARY the metadata is the id, card_type and source "library".
        trackEvent(
            AnalyticsEvent.CONTENT_CARD_SEEN,
            id,
            mapOf("card_type" to cardType, "source" to location.value)
        )
    }

    override fun trackDismissed(id: String) {
        trackEvent(
            AnalyticsEvent.CONTENT_CARD_DISMISSED,
            id,
            mapOf()
        )
    }

    companion object
}
