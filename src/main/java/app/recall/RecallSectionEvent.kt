/*
 * Wraps RecallSectionEventArguments as an Event2 whose type the caller picks; toPayload builds a
 * new map of the four fields under matching keys on each call, with index kept as an Int.
 */
package app.recall

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2

internal class RecallSectionEvent(
    eventType: AnalyticsEvent,
    private val recallSectionEventArguments: RecallSectionEventArguments,
) : Event2(eventType) {

    override fun toPayload(): Map<String, Any> = mapOf(
        "resourceId" to recallSectionEventArguments.resourceId,
        "resourceType" to recallSectionEventArguments.resourceType,
        "index" to recallSectionEventArguments.index,
        "source" to recallSectionEventArguments.source,
    )
}
