/*
 * Consumption analytics events, each passing its AnalyticsEvent type up to Event and building its
 * own payload map in toPayload.
 */
package app.analytics

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event

sealed class ConsumptionEvent(consumptionType: AnalyticsEvent) : Event(consumptionType) {
    data class UnreportedConsumption(
        val episodeId: String,
        val fromTime: Int,
        val toTime: Int,
        val duration: Int,
        val consumed: Int
    ) : ConsumptionEvent(AnalyticsEvent.UNREPORTED_CONSUMPTION) {
        /**
         * Keys with the int prefix carry the raw Int fields unchanged.
         */
        override fun toPayload(): Map<String, Any> {
            return mapOf(
                "episodeId" to episodeId,
                "intFromTime" to fromTime,
                "intToTime" to toTime,
                "duration" to duration,
                "intConsumed" to consumed
            )
        }
    }
}
