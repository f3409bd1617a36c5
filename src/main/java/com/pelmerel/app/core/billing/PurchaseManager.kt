/*
 * The billing front a screen drives. It is a LifecycleObserver, and getPurchaseViewModel hands out
 * a second one. fetchAvailableProducts lists the subscriptions, purchaseProduct and
 * purchaseWithPromotion are suspend calls that fail by throwing the listed
 * BillingResponseErrorException subtypes, and purchaseFlow carries the billing state as it
 * changes.
 */
package com.pelmerel.app.core.billing

import android.app.Activity

import androidx.lifecycle.LifecycleObserver
import app.bridge.model.PremiumSubscription
import app.bridge.model.PromotionalOffer
import kotlinx.coroutines.flow.Flow

/**
 * The throws clauses list the billing failures each call can raise.
 */
interface PurchaseManager : LifecycleObserver {
    @Throws(BillingResponseErrorException.AvailableProductsNotFound::class, BillingResponseErrorException.BillingBaseOfferNotFoundException::class, BillingResponseErrorException.BillingClientNotFoundException::class, BillingResponseErrorException.BillingLibraryNotUpdated::class, BillingResponseErrorException.ProductDetailsQueryException::class)
    suspend fun fetchAvailableProducts(): List<PremiumSubscription>

    /**
     * Nullable: callers must handle the case where no user id is known.
     */
    fun getCurrentUserId(): String?

    val purchaseFlow: Flow<BillingStateSubject>

    fun getPurchaseViewModel(): LifecycleObserver

    fun release()

    /**
     * Only this call declares BillingUserIdNotSet and
     * BillingMissingCurrentPurchaseUserIdException, so it depends on setUserId having been called.
     */
    @Throws(BillingResponseErrorException.BillingBaseOfferNotFoundException::class, BillingResponseErrorException.BillingClientNotFoundException::class, BillingResponseErrorException.BillingCompletedPurchasesNotFound::class, BillingResponseErrorException.BillingLibraryNotUpdated::class, BillingResponseErrorException.BillingMissingCurrentPurchaseUserIdException::class, BillingResponseErrorException.BillingPurchaseNotAllowedException::class, BillingResponseErrorException.BillingUserIdNotSet::class, BillingResponseErrorException.ProductDetailsQueryException::class, BillingResponseErrorException.PurchasesQueryException::class)
    suspend fun purchaseProduct(activity: Activity, userOfferToken: String, source: String)

    /**
     * The only call that declares PromotionalOfferNotFound; it returns the PromotionalOffer that
     * matches the product and offer ids.
     */
    @Throws(BillingResponseErrorException.AvailableProductsNotFound::class, BillingResponseErrorException.BillingBaseOfferNotFoundException::class, BillingResponseErrorException.BillingClientNotFoundException::class, BillingResponseErrorException.BillingLibraryNotUpdated::class, BillingResponseErrorException.ProductDetailsQueryException::class, BillingResponseErrorException.PromotionalOfferNotFound::class)
    suspend fun purchaseWithPromotion(productId: String, promotionalOfferId: String): PromotionalOffer

    /**
     * purchaseProduct is the call that relies on this id being set.
     */
    fun setUserId(userId: String)

    /**
     * Takes only the Activity, with no offer token or source, and declares no exceptions, so Java
     * callers are not made to catch any.
     */
    suspend fun startPurchaseFlow(activity: Activity)
}
