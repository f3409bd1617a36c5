/*
 * Builds the subscription catalogue and purchase flows by joining product identifications from a
 * ProductFetcher with product details queried from the billing client. Each public operation first
 * gets a client from purchaseViewModel via restorePurchases with its own BillingOperation, then
 * passes it to checkLibraryUpdated before any query. Purchasing records a pending purchase id,
 * publishes an event, sets the state flow to PURCHASING and only then launches the flow. Failures
 * are thrown as BillingResponseErrorException subclasses rather than returned.
 */
package com.pelmerel.app.core.billing

import android.app.Activity
import android.content.Context
import app.billing.PurchaseViewModel
import app.billing2.BillingFlowTools
import app.billing2.ProductDetailsMapper
import app.billing2.SubscriptionMapper
import app.billing3.BillingFlowRequest
import app.billing3.BillingOperation
import app.billing3.Subscription
import app.bridge.model.PremiumSubscription
import app.bridge.model.PromotionalOffer
import outcome.Either

/**
 * Google Play billing manager: loads the subscription products and promotional offers and starts
 * the purchase flow.
 *
 * [ProductFetcher] provides the product identifications that are mapped into
 * [app.bridge.model.PremiumSubscription] here.
 */
class BillingManager(
  clientProvider: PurchaseViewModel,
  private val productsRepository: ProductFetcher,
  private val eventsPublisher: BillingEventListener,
  private val billingFlowTools: BillingFlowTools,
  private val context: Context,
) : BaseBillingHandler(
  clientProvider = clientProvider,
  eventsPublisher = eventsPublisher,
  billingFlowTools = billingFlowTools,
) {
  private val purchaseViewModel = clientProvider

  /**
   * The Left error value is dropped and replaced by AvailableProductsNotFound, while a Right
   * holding an empty list passes through as an empty list.
   */
  private suspend fun fetchAvailableProductsMetaData(): List<Subscription.Identification> =
    when (val result = productsRepository.fetchProducts()) {
      is Either.Right -> result.value
      is Either.Left -> throw BillingResponseErrorException.AvailableProductsNotFound()
    }

  override suspend fun purchaseProduct(
    activity: Activity,
    userOfferToken: String,
    source: String
  ) {
    // This runs before the user id check, so the token is recorded even when the check below
    // throws.
    setPendingPurchaseId(userOfferToken)
    val billingUserId = getOfferId()
    // Both null and "" are rejected.
    if (billingUserId.isNullOrEmpty()) {
      throw BillingResponseErrorException.BillingUserIdNotSet()
    }

    val billingClient = purchaseViewModel.restorePurchases(BillingOperation.ORDER_SUBSCRIPTION)
    checkLibraryUpdated(billingClient, BillingOperation.ORDER_SUBSCRIPTION)

    val purchases = billingClient.queryPurchases()
    // The result may be null, which is why accountIdentifiers is read with a safe call below.
    val existingPurchase = selectPurchase(purchases, userOfferToken)
    billingFlowTools.prePurchaseValidator.verifyPurchase(existingPurchase)
    val productDetails =
      billingClient
        .queryProductDetails(listOf(userOfferToken))
        .first()
    val purchaseOfferToken =
      billingFlowTools.identifiersObfuscator.createBillingFlow(billingUserId, existingPurchase?.accountIdentifiers)

    eventsPublisher.onPurchaseCompleted(
      existingPurchase,
      userOfferToken,
      purchaseOfferToken.billingObfuscatedAccountId,
    )
    getStateFlow().value = BillingStateSubject(PurchaseStatus.PURCHASING)
    billingClient.launchBillingFlow(
      request =
        BillingFlowRequest(
          productDetails = productDetails,
          currentPurchase = existingPurchase,
          obfuscatedIdentifiers = purchaseOfferToken,
          offerId = source,
        ),
      activity = activity,
    )
  }

  override suspend fun fetchAvailableProducts(): List<PremiumSubscription> {
    val billingClient = purchaseViewModel.restorePurchases(BillingOperation.PRODUCT_OFFERS)
    checkLibraryUpdated(billingClient, BillingOperation.PRODUCT_OFFERS)

    val availableProducts = fetchAvailableProductsMetaData()
    // Duplicate ids are queried once, but the mapping below walks availableProducts. Two
    // identifications sharing productId "a" therefore yield one query id and two subscriptions.
    val productIds = availableProducts.map { it.productId }.distinct()
    val fetchedDetails = billingClient.queryProductDetails(productIds)
    eventsPublisher.onPurchasesLoaded(fetchedDetails)

    // If details repeat a productId, associateBy keeps the last one.
    val productsDetailsMap = fetchedDetails.associateBy { it.productId }
    val mapper = SubscriptionMapper(ProductDetailsMapper(context))

    // Identifications with no fetched details are dropped, and the output keeps the repository's
    // order.
    return availableProducts.mapNotNull { metaData ->
      productsDetailsMap[metaData.productId]?.let { mapper.toSubscription(it, metaData) }
    }
  }

  override suspend fun purchaseWithPromotion(
    productId: String,
    promotionalOfferId: String,
  ): PromotionalOffer {
    val billingClient = purchaseViewModel.restorePurchases(BillingOperation.PROMOTIONAL_OFFER)
    checkLibraryUpdated(billingClient, BillingOperation.PROMOTIONAL_OFFER)
    val metaData = fetchAvailableProductsMetaData()
    // Only the first identification with this productId is used.
    val targetProduct = metaData.firstOrNull { it.productId == productId }

    val productsList = billingClient.queryProductDetails(listOf(productId))
    val targetDetails = productsList.firstOrNull()
    // This is null when the identification, the details or the mapped offer is missing, and the
    // started event fires only for a found offer.
    val offer =
      if (targetProduct != null && targetDetails != null) {
        val mapper = SubscriptionMapper(ProductDetailsMapper(context))
        val promoOffer = mapper.toOffer(targetDetails, targetProduct, promotionalOfferId)
        if (promoOffer != null) {
          eventsPublisher.onSubscriptionStarted(productId, promotionalOfferId, promoOffer)
          promoOffer
        } else {
          null
        }
      } else {
        null
      }
    return offer
      ?: throw BillingResponseErrorException.PromotionalOfferNotFound(
        productId,
        promotionalOfferId,
      )
  }
}
