/*
 * Turns billing results into one stream of BillingStateSubject values and holds the purchase
 * bookkeeping that subclasses share. Each PurchaseState from the view model's purchaseFlow goes
 * through PurchaseFlowWrapper, which syncs successful purchases through the purchase processor,
 * reports errors to the event listener and maps the response code to a status. That stream is
 * merged with a local MutableStateFlow, which subclasses write through getStateFlow. The pending
 * purchase id is read when an error is reported and cleared after every mapped result, while the
 * id stored by setUserId is passed to each sync. selectPurchase and checkLibraryUpdated are guard
 * helpers for subclasses: they report events and throw BillingResponseErrorException subtypes.
 */
package com.pelmerel.app.core.billing

import android.app.Activity
import app.billing.BillingService
import app.billing.PurchaseViewModel
import app.billing2.BillingFlowTools
import app.billing3.BillingOperation
import app.billing3.PurchaseCheckType as BillingProductsLoadedRequestType
import app.billing3.PurchaseState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.flow.merge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import outcome.Either

abstract class BaseBillingHandler(
    private val clientProvider: PurchaseViewModel,
    private val eventsPublisher: BillingEventListener,
    private val billingFlowTools: BillingFlowTools
) : PurchaseManager {
    private val purchaseViewModel = clientProvider
    /**
     * Holds NONE until a subclass writes a status or release resets it.
     */
    private val stateFlow = MutableStateFlow<BillingStateSubject>(
        BillingStateSubject(status = PurchaseStatus.NONE),
    )
    /**
     * An empty string means no purchase is pending; subclasses set it via setPendingPurchaseId,
     * and the wrapper resets it to empty after each mapped billing result.
     */
    private var pendingPurchaseId: String = ""

    /**
     * Each read builds a new wrapper, so every collector runs the mapping and its side effects
     * (syncing, error reports, clearing the pending id) separately.
     */
    override val purchaseFlow: Flow<BillingStateSubject>
        get() = clientProvider.purchaseFlow.wrapFlow().merge(stateFlow)

    /**
     * Errors from restoring or connecting are only logged and not rethrown, so callers get no
     * failure signal from this call.
     */
    override suspend fun startPurchaseFlow(activity: Activity) {
        try {
            clientProvider.restorePurchases(
                source = BillingOperation.SHOW_ACCOUNT_HOLD
            ).connect(activity)
        } catch (ex: Exception) {
            Logger.forest.tag("BaseBillingHandler").error(ex.message, ex)
        }
    }

    /**
     * Only the local state is reset; pendingPurchaseId and offerId keep their values.
     */
    override fun release() {
        stateFlow.value = BillingStateSubject(status = PurchaseStatus.NONE)
    }

    /**
     * Reads the product id of the latest local state, which is null in the initial NONE state and
     * after release.
     */
    override fun getCurrentUserId(): String? = stateFlow.value.productId

    /**
     * The id is stored as offerId, which getOfferId returns and the wrapper passes to
     * syncPurchases.
     */
    override fun setUserId(userId: String) {
        this.offerId = userId
    }

    /**
     * Returns the first purchased entry, or null for an empty list without reporting anything.
     * Example: for [pending A, purchased B with first product p1, purchased C with p2] and
     * newPremiumId p1, it reports ALL, then WRONG_PURCHASED_COUNT for two purchased entries; C's
     * first product differs from p1, so PRODUCT_ALREADY_PAID is skipped, and B is returned.
     */
    protected fun selectPurchase(purchases: List<Purchase>, newPremiumId: String): Purchase? {
        if (purchases.isEmpty()) return null

        eventsPublisher.onProductsLoaded(BillingProductsLoadedRequestType.ALL, purchases)
        val purchasesTest = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

        // A non-empty list with nothing in PURCHASED state is reported against the full list, then
        // aborts with a custom exception.
        if (purchasesTest.isEmpty()) {
            eventsPublisher.onProductsLoaded(
                BillingProductsLoadedRequestType.EMPTY_PURCHASED,
                purchases
            )
            throw BillingResponseErrorException.BillingCompletedPurchasesNotFound()
        }

        if (purchasesTest.count() > 1) {
            eventsPublisher.onProductsLoaded(
                BillingProductsLoadedRequestType.WRONG_PURCHASED_COUNT,
                purchasesTest
            )
        }

        // Null only when every purchased entry has newPremiumId as its first product; an entry
        // with no products counts as different because null never equals the id.
        val currentAlreadyPurchase = purchasesTest.firstOrNull {
            it.products.firstOrNull() != newPremiumId
        }
        if (currentAlreadyPurchase == null) {
            eventsPublisher.onProductsLoaded(
                BillingProductsLoadedRequestType.PRODUCT_ALREADY_PAID,
                purchasesTest
            )
        }

        // The returned entry does not depend on newPremiumId; the checks above only report events.
        return purchasesTest.firstOrNull()
    }

    // Reports the source and throws BillingLibraryNotUpdated when this client's check returns true.
    protected fun BillingService.checkLibraryUpdated(source: BillingOperation) {
        if (isBillingReady()) {
            eventsPublisher.onOfferLoaded(source)
            throw BillingResponseErrorException.BillingLibraryNotUpdated()
        }
    }

    /**
     * The extension and this member compile to the same JVM signature, with the receiver as first
     * parameter, so the JvmName keeps them from clashing.
     */
    @JvmName("checkClientLibraryUpdated")
    protected fun checkLibraryUpdated(client: BillingService, source: BillingOperation) = client.checkLibraryUpdated(source)

    private var offerId: String? = null


    /**
     * Lets subclasses update the local state that is merged into purchaseFlow.
     */
    protected fun getStateFlow(): MutableStateFlow<BillingStateSubject> = stateFlow

    override fun getPurchaseViewModel(): PurchaseViewModel = purchaseViewModel

    protected fun getPendingPurchaseId(): String = pendingPurchaseId

    fun getOfferId(): String? = offerId

    protected fun setPendingPurchaseId(id: String) {
        pendingPurchaseId = id
    }

    companion object {
        const val RETRY_LIMIT: Int = 8
    }

    private fun Flow<PurchaseState>.wrapFlow(): Flow<BillingStateSubject> {
        return PurchaseFlowWrapper(this, this@BaseBillingHandler)
    }

    private class PurchaseFlowWrapper(
        private val upstream: Flow<PurchaseState>,
        private val handler: BaseBillingHandler
    ) : Flow<BillingStateSubject> {
        override suspend fun collect(collector: FlowCollector<BillingStateSubject>) {
            upstream.collect(PurchaseResultCollector(collector, handler))
        }

        private class PurchaseResultCollector(
            private val downstream: FlowCollector<BillingStateSubject>,
            private val handler: BaseBillingHandler
        ) : FlowCollector<PurchaseState> {
            override suspend fun emit(value: PurchaseState) {
                val stateSubject: BillingStateSubject = when (value.result.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // On OK the purchases are synced against the stored offer id; Left carries
                        // an Int response code and Right the resulting Purchase.
                        val input = handler.billingFlowTools.purchaseProcessor
                            .syncPurchases(value.purchases, handler.getOfferId())

                        when (input) {
                            is Either.Left -> {
                                val responseCode: Int = input.value
                                handler.eventsPublisher.onBillingError(
                                    responseCode,
                                    handler.pendingPurchaseId
                                )
                                BillingStateSubject(
                                    status = PurchaseStatus.FAILED,
                                    errorCode = responseCode,
                                )
                            }
                            is Either.Right -> {
                                val purchase: Purchase = input.value
                                BillingStateSubject(
                                    status = PurchaseStatus.PURCHASED,
                                    transactionId = purchase.orderId,
                                    productId = purchase.products.firstOrNull(),
                                )
                            }
                        }
                    }
                    // A cancellation is not reported to the event listener.
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        BillingStateSubject(status = PurchaseStatus.USER_CANCELED)
                    }
                    else -> {
                        handler.eventsPublisher.onBillingError(
                            value.result.responseCode,
                            handler.pendingPurchaseId
                        )
                        BillingStateSubject(
                            status = PurchaseStatus.FAILED,
                            errorCode = value.result.responseCode,
                        )
                    }
                }
                // Cleared after the error reports above have read it and before emitting, so the
                // next result never reuses this id, even if downstream throws.
                handler.pendingPurchaseId = ""
                downstream.emit(stateSubject)
            }
        }
    }
}
