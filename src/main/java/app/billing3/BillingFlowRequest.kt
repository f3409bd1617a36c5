package app.billing3

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Booking the subscription purchase.
 *
 * @property productDetails   Product details containing all required details.
 * @property currentPurchase  Optional current purchase.
 * @property obfuscatedIdentifiers User ids.
 * @property offerId Offer ID.
 * */
data class BillingFlowRequest(
    val productDetails: ProductDetails,
    val currentPurchase: Purchase?,
    val obfuscatedIdentifiers: ObfuscatedIdentifiers,
    val offerId: String,
)
