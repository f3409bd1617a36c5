/*
 * Analytics event that reports a podcast's id and the screen the event came from.
 */
package app.events5

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.ScreenType

class PodcastEvent(
    eventType: AnalyticsEvent,
    private val podcastId: String,
    private val eventSources: ScreenType
) : Event2(
    eventType
) {
    /**
     * The payload keys are fixed: "id" holds podcastId and "source" holds the screen type's
     * source.
     */
    override fun toPayload(): Map<String, String> = mapOf(
        "id" to podcastId,
        "source" to eventSources.source
    )
}
