/*
 * Reports billing steps to analytics, one event for each BillingEventsTracker callback. Each
 * method flattens its inputs (products, purchases or offers) into a map of plain values and passes
 * it to the analytics bridge under a fixed event name. The class keeps no state beyond the bridge
 * and the context, and the context is used only to read the Play Store version.
 */
package com.pelmerel.app.core.billing

import android.content.Context
import app.billing3.BillingOperation
import app.billing3.PurchaseCheckType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.trackEvent
import app.bridge.model.PromotionalOffer
import app.util.fallbackIfBlank

class BillingEventLoggerImpl constructor(
    private val eventsService: AnalyticsBridge,
    private val context: Context,
) : BillingEventsTracker {

    /**
     * Products without subscription offer details are dropped. Each remaining offer becomes
     * productId:offerId, with the id passed through fallbackIfBlank with base, so product p with
     * offers a and b gives p:a,p:b.
     */
    override fun onPurchasesLoaded(productDetails: List<ProductDetails>) {
        eventsService.trackEvent(
            eventName = AnalyticsEvent.BILLING_AVAILABLE_PRODUCT_OFFERS,
            params = mapOf("offers" to productDetails.mapNotNull { details ->
                details.subscriptionOfferDetails
                    ?.map { "${details.productId}:${it.offerId.fallbackIfBlank("base")}" }
            }.flatten().joinToString(","))
        )
    }

    override fun onOfferLoaded(source: BillingOperation) {
        // Reads the installed Play Store version so the event records which store build the source
        // operation ran against.
        val storeVersion = PlayStoreVersion.getStoreVersionName(context)
        eventsService.trackEvent(
            eventName = AnalyticsEvent.BILLING_LIBRARY_NOT_UPDATED,
            params = mapOf(
                "source" to source,
                "storeVersion" to storeVersion
            )
        )
    }

    override fun onPurchaseCompleted(
        purchase: Purchase?,
        newProductId: String,
        newIdentifier: String,
    ) {
        // A null purchase, or one without products or account identifiers, logs empty strings for
        // the current product and old identifier, so neither value is ever null in the map.
        eventsService.trackEvent(
            eventName = AnalyticsEvent.BILLING_PURCHASE_PREPARATION,
            params = mapOf(
                "currentProductId" to (purchase?.products
                    ?.firstOrNull() ?: ""),
                "newProductId" to newProductId,
                "oldIdentifier" to (purchase?.accountIdentifiers
                    ?.obfuscatedAccountId ?: ""),
                "newIdentifier" to newIdentifier
            )
        )
    }

    override fun onPurchaseAcknowledged(purchase: Purchase, userId: String) {
        // Only the first product is logged, and a purchase with none logs an empty subscription.
        val subscriptionId = purchase.products
            .firstOrNull()
        eventsService.trackEvent(
            eventName = AnalyticsEvent.BILLING_POSSIBLY_FAKE,
            params = mapOf(
                "subscription" to (subscriptionId ?: ""),
                "userId" to userId
            )
        )
    }

    override fun onProductsLoaded(source: PurchaseCheckType, purchases: List<Purchase>) {
        // All three lists follow the order of purchases, so index i in skus, purchasesState and
        // purchasesTime describes the same purchase. A purchase with several products becomes one
        // entry joined by commas.
        eventsService.trackEvent(
            AnalyticsEvent.BILLING_PURCHASES_LOG,
            mapOf(
                "source" to source,
                "count" to purchases.size,
                "skus" to purchases.map { sub -> sub.products.joinToString(", ") },
                "purchasesState" to purchases.map { sub -> sub.purchaseState },
                "purchasesTime" to purchases.map { sub -> sub.purchaseTime }
            )
        )
    }

    override fun onPurchaseUpdated(purchase: Purchase, productId: String) {
        eventsService.trackEvent(
            eventName = AnalyticsEvent.BILLING_PURCHASED,
            params = mapOf(
                "product" to productId,
                "orderId" to purchase.orderId,
                "purchaseToken" to purchase.purchaseToken,
                "purchaseState" to purchase.purchaseState,
                "purchaseTime" to purchase.purchaseTime.toInt()
            )
        )
    }

    /**
     * Pairs the failing product with the raw response code. Unlike the dialogs in
     * BillingErrorPresenter, it does no name lookup.
     */
    override fun onBillingError(responseCode: Int, productId: String) {
        eventsService.trackEvent(
            eventName = AnalyticsEvent.BILLING_PURCHASED_FAILED,
            params = mapOf(
                "product" to productId,
                "responseCode" to responseCode
            )
        )
    }

    override fun onSubscriptionStarted(
        requestedProductId: String,
        requestedOfferId: String,
        receivedOffer: PromotionalOffer,
    ) {
        // Both sides use the same productId:offerId form, so a mismatch between the requested and
        // received offer shows up as two different strings.
        eventsService.trackEvent(
            eventName = AnalyticsEvent.BILLING_REQUESTED_PROMOTIONAL_OFFER,
            params = mapOf(
                "requested" to "$requestedProductId:$requestedOfferId",
                "received" to "${receivedOffer.productId}:${receivedOffer.offerId}",
            )
        )
    }
}
