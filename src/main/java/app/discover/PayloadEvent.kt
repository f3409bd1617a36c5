/*
 * An analytics event whose payload is exactly the map supplied at construction, returned
 * unchanged.
 */
package app.discover

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2

class PayloadEvent(eventType: AnalyticsEvent, private val payload: Map<String, Any>) : Event2(eventType) {
    override fun toPayload(): Map<String, Any> {
        return payload
    }
}
