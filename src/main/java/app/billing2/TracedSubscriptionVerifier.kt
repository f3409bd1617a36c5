/*
 * Runs the remote purchase verification only to measure it. It times the call inside a trace named
 * verify_subscription_purchase and tracks the result text, product id and elapsed milliseconds as
 * BILLING_VERIFY_PURCHASE_TRACE.
 */
package app.billing2

import app.tracing.TraceLogger
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService

class TracedSubscriptionVerifier(
	private val verifySubscriptionPurchaseUseCase: PurchaseVerifier2,
	private val eventsService: EventsService,
	private val tracer: TraceLogger
) : TokenRegistrar {

	private fun trackResult(result: String, productId: String, duration: Long) {
		val params = mapOf(
			"result" to result,
			"productId" to productId,
			"duration" to duration.toString()
		)
		this.eventsService.trackEvent(AnalyticsEvent.BILLING_VERIFY_PURCHASE_TRACE, params)
	}

	override suspend fun registerToken(purchaseToken: String, productId: String) {
		val params = PurchaseVerifier2.VerifyParams(purchaseToken, productId)
		var result: String

		val start = System.currentTimeMillis()
		this.tracer.startTrace("verify_subscription_purchase")

		// Both sides are turned into strings, so an error result becomes the event's result text
		// instead of reaching the caller.
		result = verifySubscriptionPurchaseUseCase.verifyPurchase(params).fold(
			{ it.toString() },
			{ it.toString() }
		)

		this.tracer.stopTrace("verify_subscription_purchase")
		val duration = System.currentTimeMillis() - start

		this.trackResult(result, productId, duration)
	}
}
