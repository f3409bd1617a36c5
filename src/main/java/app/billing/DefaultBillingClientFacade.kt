/*
 * Wraps a Play BillingClient for subscription products: it queries purchases and product details,
 * launches the purchase or upgrade flow, and shows transactional in-app messages. Product details
 * come from a BillingPayloadStore when every requested id is already there; otherwise they are
 * fetched and written back to it. A failed query is first reported to the BillingEventListener and
 * then thrown as a BillingResponseErrorException, so analytics sees the error and the caller still
 * gets it.
 */
package app.billing

import android.app.Activity
import app.billing2.ProductDetailsUtils
import app.billing3.BillingFlowRequest
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.pelmerel.app.core.billing.BillingPayloadStore
import com.pelmerel.app.core.billing.BillingResponseErrorException
import logging.Logger

class DefaultBillingClientFacade(
    private val billingClient: BillingClient,
    private val productDetailsCache: BillingPayloadStore,
    private val billingClientEventsPublisher: BillingEventListener,
) : BillingService {

    override fun isBillingReady(): Boolean {
        val result = billingClient.isFeatureSupported("fff")
        // A non-OK code is only logged at debug level here; nothing is thrown.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Logger.forest.tag("DefaultBillingClientFacade").debug("isFeatureSupported error ${result.responseCode}")
        }

        return result.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
    }

    override suspend fun queryPurchases(): List<Purchase> {
        // Only subscription purchases are queried, so one-time products never appear in the
        // result.
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val result = billingClient.queryPurchasesAsync(queryParams)

        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) result.purchasesList
        else {
            // The listener is told before the throw because the exception ends the method; both
            // carry the same response code.
            billingClientEventsPublisher.onBillingError(result.billingResult.responseCode)
            throw BillingResponseErrorException.PurchasesQueryException(result.billingResult.responseCode)
        }
    }

    override suspend fun launchBillingFlow(
        activity: Activity,
        request: BillingFlowRequest
    ) {
        // A null purchase token gives null update params, so the flow is a fresh purchase rather
        // than a replacement.
        val subscriptionUpdatePresentation = buildUpdateParams(request.currentPurchase?.purchaseToken)
        // request.offerId goes into the parameter named productId and is used to pick the offer
        // token.
        val productDetailsParamsList = buildProductDetailsParams(
            request.productDetails,
            request.offerId
        )
        val flowParams = BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(request.obfuscatedIdentifiers.billingObfuscatedAccountId)
            .setObfuscatedProfileId(request.obfuscatedIdentifiers.billingObfuscatedProfileId)

        subscriptionUpdatePresentation?.let {
            flowParams.setSubscriptionUpdateParams(it)
        }

        billingClient.launchBillingFlow(activity, flowParams.build())
    }

    override suspend fun connect(activity: Activity) {
        val inAppMessageParams = InAppMessageParams.newBuilder()
            .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
            .build()

        billingClient.showInAppMessages(activity, inAppMessageParams) { result ->
            handleResult(result)
        }
    }

    // The in-app message result is not acted upon
    private fun handleResult(result: InAppMessageResult) {
    }

    /**
     * Builds a [List] of [BillingFlowParams.ProductDetailsParams] used to launch a Google Play billing flow.
     */
    private fun buildProductDetailsParams(
        productDetails: ProductDetails,
        productId: String,
    ): List<BillingFlowParams.ProductDetailsParams> {
        val offerToken = ProductDetailsUtils.findOfferToken(productDetails, productId)

        val tmp = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()

        // The returned list holds exactly one entry.
        return listOf(tmp)
    }

    override suspend fun queryProductDetails(productIds: List<String>): List<ProductDetails> {
        // containsAll on an empty productIds is true, so an empty request returns an empty list
        // without calling Play. On a hit, the order follows the store map's iteration, not
        // productIds: with an ordered map holding a, b, c, asking for [c, a] gives a then c.
        if (productDetailsCache.getPayload().keys.containsAll(productIds)) {
            val cached = productDetailsCache.getPayload().filter { productIds.contains(it.key) }
            return cached.values.toList()
        }

        // If even one id is missing from the store, the query asks for the full list, including
        // ids that were cached.
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val queryParams = QueryProductDetailsParams
            .newBuilder()
            .setProductList(productList)
            .build()

        val result = billingClient.queryProductDetails(queryParams)
        // The store gets a map built from this response alone, keyed by productId; if two entries
        // share an id, associateBy keeps the later one.
        return if (hasProductDetails(result)) result.productDetailsList?.also { queriedProductDetails ->
            productDetailsCache.setPayload(queriedProductDetails.associateBy { it.productId })
        } ?: emptyList()
        else {
            // This branch also runs on an OK code with a null or empty list, and then the
            // exception carries OK as its code.
            val responseCode = result.billingResult.responseCode
            billingClientEventsPublisher.onPurchasesUpdated(responseCode, productIds)
            throw BillingResponseErrorException.ProductDetailsQueryException(responseCode)
        }
    }

    /**
     * A null token gives null; otherwise the params replace the subscription behind that token
     * with time proration.
     */
    private fun buildUpdateParams(purchaseToken: String?) = purchaseToken?.let {
        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(purchaseToken)
            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
            .build()
    }

    /**
     * Both an OK code and at least one product are needed; if either is missing,
     * queryProductDetails takes its error path.
     */
    private fun hasProductDetails(result: ProductDetailsResult) =
        result.billingResult.responseCode == BillingClient.BillingResponseCode.OK && !result.productDetailsList.isNullOrEmpty()

    companion object
}
