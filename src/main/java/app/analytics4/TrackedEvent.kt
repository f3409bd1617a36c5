/*
 * Defines a closed family of analytics events. Each subclass is tied to one AnalyticsEvent type
 * through the Event2 constructor and turns its own fields into a payload map.
 */
package app.analytics4

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2

sealed class TrackedEvent(type: AnalyticsEvent): Event2(type) {

    data class CastSessionAvailability(
        private val isSessionAvailable: Boolean,
        private val displayName: String,
        private val modelName: String,
        private val isOnLocalNetwork: Boolean
    ) : TrackedEvent(AnalyticsEvent.CAST_AVAILABILITY) {

        /**
         * Payload keys match the field names, and the values are passed as they are.
         */
        override fun toPayload(): Map<String, Any?> {
            return mapOf(
                "isSessionAvailable" to isSessionAvailable,
                "displayName" to displayName,
                "modelName" to modelName,
                "isOnLocalNetwork" to isOnLocalNetwork
            )
        }
    }
}
