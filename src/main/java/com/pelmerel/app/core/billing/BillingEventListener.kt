/*
 * Callbacks that the billing layer reports to: loaded offers, products and purchase details,
 * purchase updates, acknowledgements, completions, subscription starts and errors.
 */
package com.pelmerel.app.core.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import app.billing3.BillingOperation
import app.billing3.PurchaseCheckType
import app.bridge.model.PromotionalOffer

/**
 * Errors arrive as an int code plus a message.
 */
interface BillingEventListener {
    fun onBillingError(responseCode: Int, productId: String)

    fun onOfferLoaded(source: BillingOperation)

    /**
     * Receives the Purchase objects together with the kind of check that loaded them.
     */
    fun onProductsLoaded(source: PurchaseCheckType, purchases: List<Purchase>)

    fun onPurchaseAcknowledged(purchase: Purchase, userId: String)

    /**
     * The purchase is nullable, so a completion can arrive with only the new product id and
     * identifier.
     */
    fun onPurchaseCompleted(purchase: Purchase?, newProductId: String, newIdentifier: String)

    fun onPurchaseUpdated(purchase: Purchase, productId: String)

    /**
     * Receives ProductDetails, not Purchase objects.
     */
    fun onPurchasesLoaded(productDetails: List<ProductDetails>)

    fun onSubscriptionStarted(requestedProductId: String, requestedOfferId: String, receivedOffer: PromotionalOffer)
}
