/*
 * Connects the Play billing client to an activity, reports whether billing is ready, queries
 * purchases and product details, and launches a purchase flow; the query and launch calls declare
 * their own BillingResponseErrorException subtypes as the way they fail.
 */
package app.billing

import android.app.Activity
import app.billing3.BillingFlowRequest
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.pelmerel.app.core.billing.BillingResponseErrorException

interface BillingService {
    fun isBillingReady(): Boolean

    @Throws(BillingResponseErrorException.PurchasesQueryException::class)
    suspend fun queryPurchases(): List<Purchase>

    /**
     * Declares a throw when the request's base offer is not found.
     */
    @Throws(BillingResponseErrorException.BillingBaseOfferNotFoundException::class)
    suspend fun launchBillingFlow(activity: Activity, request: BillingFlowRequest)

    suspend fun connect(activity: Activity)

    @Throws(BillingResponseErrorException.ProductDetailsQueryException::class)
    suspend fun queryProductDetails(productIds: List<String>): List<ProductDetails>
}
