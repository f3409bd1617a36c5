/*
 * Queries the payment plan configuration for the user's region through Apollo with
 * FetchPolicy.NetworkOnly. Each default payment plan in the result is converted into a
 * Subscription.Identification, and the app's tier and period enums are mapped onto the bridge
 * model enums. Unknown enum values fall back to defaults instead of failing. The query result is
 * returned as an Either produced by fetchQuery.
 */
package com.pelmerel.app.core.billing

import app.audio.limiter.SessionRepository
import app.bridge.model.BillingPeriod2
import app.bridge.model.SubscriptionTier2
import app.billing3.Subscription
import app.di6.fetchQuery
import app.model3.AndroidPaymentPeriod
import app.model3.AndroidPaymentPlanTier
import app.subscription.PaymentPlansConfigurationQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.ApolloClient
import outcome.Either

/**
 * Fetches the subscription product identifications for the user's region, always from the
 * network, so the purchase manager can map them into [app.bridge.model.PremiumSubscription] values.
 */
class ProductsRepository(
  private val client: ApolloClient,
  private val userProfileService: SessionRepository,
) : ProductFetcher {
  override suspend fun fetchProducts(): Either<Throwable, List<Subscription.Identification>> {
    val regionMetaData = userProfileService.userProfile.value.regionMetaData
    // When the profile has no region metadata, the query is sent with an empty region string.
    val region = regionMetaData?.region ?: ""
    return client
      .query(PaymentPlansConfigurationQuery(region))
      .fetchQuery({ toProductOffers(it) }, emptyList(), FetchPolicy.NetworkOnly)
  }

  private fun toSubscriptionTier(tier: AndroidPaymentPlanTier) = when (tier) {
    AndroidPaymentPlanTier.PREMIUM -> SubscriptionTier2.PREMIUM
    AndroidPaymentPlanTier.PREMIUM_PLUS -> SubscriptionTier2.PREMIUM_PLUS
    // Unknown tiers fall back to PREMIUM.
    AndroidPaymentPlanTier.UNKNOWN__ -> SubscriptionTier2.PREMIUM
  }

  private fun toBillingPeriod(period: AndroidPaymentPeriod) = when (period) {
    AndroidPaymentPeriod.MONTH -> BillingPeriod2.MONTH
    AndroidPaymentPeriod.YEAR -> BillingPeriod2.YEAR
    // Unknown periods fall back to MONTH.
    AndroidPaymentPeriod.UNKNOWN__ -> BillingPeriod2.MONTH
  }

  /**
   * This yields one identification per default plan in order, and a null devEligibleOffers becomes
   * an empty list.
   */
  private fun toProductOffers(data: PaymentPlansConfigurationQuery.Data) = data.results.defaultPaymentPlans.map {
    Subscription.Identification(
      productId = it.productId,
      group = toSubscriptionTier(it.group),
      type = toBillingPeriod(it.type),
      defaultOfferId = it.defaultOfferId,
      devEligibleOffers = it.devEligibleOffers ?: emptyList()
    )
  }
}
