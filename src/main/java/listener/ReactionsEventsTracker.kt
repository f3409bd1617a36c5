/*
 * Reports the expanding or collapsing of video reactions as an analytics event. onResult picks the
 * event type from the flag, adds a source entry to the target's parameters, and sends a payload
 * wrapping both to the EventSink.
 */
package listener

import app.reactions.ReactionTargetParams
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import reactions.ReactionSource
import reactions.ReactionTarget

class ReactionsEventsTracker(private val eventsPublisher: EventSink) : ResultListener,
    ReactionTargetParams {

    override fun onResult(expanded: Boolean, target: ReactionTarget) {
        val event = if (expanded) AnalyticsEvent.REACTIONS_VIDEO_REACTIONS_EXPANDED
        else AnalyticsEvent.REACTIONS_VIDEO_REACTIONS_COLLAPSED
        // Map plus applies the right side last, so a source key already in the target's parameters
        // is replaced by the video player value.
        val params = target.targetParams() + mapOf("source" to ReactionSource.VIDEO_PLAYER.value)
        eventsPublisher.addListener(ReactionsEventPayload(event, params))
    }

    private class ReactionsEventPayload(eventType: AnalyticsEvent, private val payload: Map<String, Any?>) :
        Event2(eventType) {
        override fun toPayload(): Map<String, Any?> {
            return payload
        }
    }
}
