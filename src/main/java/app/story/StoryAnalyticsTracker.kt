/*
 * Turns story-screen callbacks from the WrappedScreen interface into analytics events. Every
 * override funnels through one private method that hands an event constant and a metadata map to
 * the events service. Section callbacks attach the section's value under "story", or under "from"
 * and "to" for moves between sections. Campaign-level callbacks send an empty map. The class holds
 * no state besides the service.
 */
package app.story

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService

class StoryAnalyticsTracker(private val eventsService: EventsService) : WrappedScreen {
    /**
     * Single point where events leave the class, so a change to the tracking call touches only
     * this method.
     */
    private fun sendAnalyticsEvent(event: AnalyticsEvent, metadata: Map<String, Any?>) {
        eventsService.trackEvent(event, metadata)
    }

    /**
     * The map allows null values, so a null source is sent as a null entry rather than left out.
     */
    override fun playStory(source: String?) {
        sendAnalyticsEvent(
            AnalyticsEvent.REFLECT_CAMPAIGN_OPENED,
            mapOf("source" to source)
        )
    }

    override fun trackSectionEnd(storyType: WrappedSectionType) {
        sendAnalyticsEvent(
            AnalyticsEvent.REFLECT_STORY_SHARE,
            mapOf("story" to storyType.value)
        )
    }

    override fun trackSectionStart(storyType: WrappedSectionType) {
        sendAnalyticsEvent(
            AnalyticsEvent.REFLECT_STORY_OPENED,
            mapOf("story" to storyType.value)
        )
    }

    /**
     * Records both endpoints of the move by their section values, for example "from" to the first
     * section's value and "to" to the second's.
     */
    override fun trackSectionSkip(from: WrappedSectionType, to: WrappedSectionType) {
        sendAnalyticsEvent(
            AnalyticsEvent.REFLECT_STORY_PREVIOUS,
            mapOf("from" to from.value, "to" to to.value)
        )
    }

    override fun trackSectionChange(from: WrappedSectionType, to: WrappedSectionType) {
        sendAnalyticsEvent(
            AnalyticsEvent.REFLECT_STORY_SKIP,
            mapOf("from" to from.value, "to" to to.value)
        )
    }

    /**
     * The duration is sent as a Long under "intDuration" exactly as received, with no unit
     * conversion.
     */
    override fun trackSectionDuration(storyType: WrappedSectionType, duration: Long) {
        sendAnalyticsEvent(
            AnalyticsEvent.REFLECT_STORY_PAUSE,
            mapOf("story" to storyType.value, "intDuration" to duration)
        )
    }

    /**
     * Stop, resume and pause carry no metadata.
     */
    override fun stop() {
        sendAnalyticsEvent(AnalyticsEvent.REFLECT_CAMPAIGN_CLOSED, emptyMap())
    }

    override fun resume() {
        sendAnalyticsEvent(AnalyticsEvent.REFLECT_CAMPAIGN_ENDED, emptyMap())
    }

    override fun pause() {
        sendAnalyticsEvent(AnalyticsEvent.REFLECT_MGM_SHARE, emptyMap())
    }
}
