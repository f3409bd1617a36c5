/*
 * Receives billing outcomes: purchase analytics events tagged with their billing operation,
 * purchase updates with the requested product ids, and billing errors.
 */
package app.billing

import app.billing3.BillingOperation
import com.pelmerel.app.core.events.AnalyticsEvent

interface BillingEventListener {
    fun onPurchaseEvent(eventType: AnalyticsEvent, count: Int, status: Int, source: BillingOperation)

    fun onPurchasesUpdated(responseCode: Int, requestedProductIds: List<String>)

    fun onBillingError(responseCode: Int)
}
