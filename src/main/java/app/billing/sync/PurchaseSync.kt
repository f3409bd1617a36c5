/*
 * Removes content cards flagged as payment cards once a billing purchase event appears in the
 * analytics stream, and reports each removal to the tracker. attach starts this work on the app's
 * main scope, where it runs until the flows end or the scope is cancelled.
 */
package app.billing.sync

import app.dispatchers.AppScope
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ProcessedEvent
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PurchaseSync(
    private val appScope: AppScope,
    private val eventsService: AnalyticsBridge,
    private val eventPublisher: ContentCardTracker,
) : PurchaseHandler {

    companion object {}

    override fun attach(manager: ContentCardsManager) {
        appScope.mainScope.launch {
            val purchaseSignals = eventsService.observeEvents().filterIsInstance<ProcessedEvent>()
                .filter { it.type == AnalyticsEvent.BILLING_PURCHASED.eventName }

            val paymentCards = manager.observeCards()
                .map { sub -> sub.values.flatten().filter { isPaymentEntry(it) } }

            // After a purchase event, every payment card seen is removed and reported
            val purchaseComplete = purchaseSignals
                .combine(paymentCards) { _, cards ->
                    cards.forEach { card ->
                        manager.removeCard(card.id)
                        eventPublisher.trackAutoDismissed(card.id)
                    }
                }

            purchaseComplete.collect()
        }
    }

    /**
     * Only an extra of exactly "true" counts; a missing key or text such as "TRUE" yields null and
     * so false.
     */
    private fun isPaymentEntry(entry: ContentCard): Boolean =
        entry.extras["payment"]?.toBooleanStrictOrNull() ?: false
}
