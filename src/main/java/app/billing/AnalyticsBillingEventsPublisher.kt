/*
 * Turns billing callbacks into analytics events by passing an event type and a small attribute map
 * to AnalyticsBridge.trackEvent. Only onPurchaseEvent lets the caller choose the event; the other
 * two callbacks each send one fixed event with the response code attached.
 */
package app.billing

import app.billing3.BillingOperation
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class AnalyticsBillingEventsPublisher constructor(
    private val eventsService: AnalyticsBridge
) : BillingEventListener {
    override fun onPurchaseEvent(eventType: AnalyticsEvent, count: Int, status: Int, source: BillingOperation) {
        eventsService.trackEvent(
            eventType, mapOf(
                "count" to count,
                "status" to status,
                "source" to source.value,
            )
        )
    }

    override fun onPurchasesUpdated(
        responseCode: Int,
        requestedProductIds: List<String>
    ) {
        // Reported as a product-details failure, with all requested ids sent as one list value.
        eventsService.trackEvent(
            AnalyticsEvent.BILLING_PRODUCT_DETAILS_FAILED, mapOf(
                "responseCode" to responseCode,
                "requestedProductDetails" to requestedProductIds,
            )
        )
    }

    override fun onBillingError(responseCode: Int) {
        eventsService.trackEvent(
            AnalyticsEvent.BILLING_PURCHASES_FAILED, mapOf(
                "responseCode" to responseCode
            )
        )
    }
}
