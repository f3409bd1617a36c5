/*
 * Converts Play Billing ProductDetails into the app's PremiumSubscription and PromotionalOffer
 * models in two steps. ProductDetailsMapper.toProduct first builds a Subscription, then the public
 * methods read its pricing, details and offers. Each public call runs toProduct again, so no
 * result is kept between calls. The private Offer extensions use when without else over FreeTrial
 * and Introductory, so a new Offer subtype will not compile until each one handles it.
 */
package app.billing2

import app.bridge.model.PremiumSubscription
import app.bridge.model.PromotionalOffer
import app.bridge.transform
import app.billing3.Subscription
import app.content2.SubscriptionPlan
import com.android.billingclient.api.ProductDetails
import com.pelmerel.app.core.billing.BillingResponseErrorException

class SubscriptionMapper(
    private val billingMapper: ProductDetailsMapper,
) {
    @Throws(BillingResponseErrorException.BillingBaseOfferNotFoundException::class)
    fun toSubscription(
        productDetails: ProductDetails,
        subscriptionIdentification: Subscription.Identification,
    ): PremiumSubscription {
        val subscription =
            billingMapper.toProduct(
                productDetails = productDetails,
                identification = subscriptionIdentification,
            )

        // The trial counts only if the default offer is itself a FreeTrial. When the default id
        // names an Introductory offer or no offer, trial is null and freeTrialDays becomes 0.
        val trial =
            subscription.offers.filterIsInstance<Subscription.Offer.FreeTrial>().find {
                it.id == subscription.defaultOfferId
            }

        val pricing = subscription.pricingDetails
        val details = subscription.details

        // When the subscription has no default offer id, offerId falls back to the base
        // offer id, so it is not left empty.
        return PremiumSubscription(
            currency = pricing.currencyCode,
            price = pricing.price,
            localizedPrice = pricing.localizedPrice,
            localizedPeriod = details.localizedPeriod,
            title = details.title,
            description = details.description,
            premiumId = subscription.id,
            primary = true,
            freeTrialDays = trial?.daysCount ?: 0,
            group = details.group,
            type = details.type,
            offerId = if (subscription.defaultOfferId.isEmpty()) subscription.baseOfferId else subscription.defaultOfferId,
        )
    }

    /**
     * Returns null rather than throwing when offerId names no offer of the product.
     */
    @Throws(BillingResponseErrorException.BillingBaseOfferNotFoundException::class)
    fun toOffer(
        productDetails: ProductDetails,
        subscriptionIdentification: Subscription.Identification,
        offerId: String,
    ): PromotionalOffer? {
        val subscription =
            billingMapper.toProduct(
                productDetails = productDetails,
                identification = subscriptionIdentification,
            )
        // firstOrNull takes the earliest match in list order, so later offers with a duplicate id
        // are never returned.
        val offer =
            subscription.offers.firstOrNull {
                it.id == offerId
            } ?: return null
        return offer.transform {
            // Here productId carries the subscription id, while offerId is the offer's own id.
            PromotionalOffer(
                localizedPrice = subscription.pricingDetails.localizedPrice,
                price = subscription.pricingDetails.price,
                localizedPeriod = offer.localizedPeriod,
                numberOfPeriods = it.duration(),
                paymentMode = it.phase(),
                isYearly = subscription.details.isYearly,
                localizedIntroductoryPrice = offer.period(),
                productId = subscription.id,
                offerId = it.id,
            )
        }
    }

    /**
     * Free trials count 0 periods, while introductory offers pass on cycleCount as
     * numberOfPeriods.
     */
    private fun Subscription.Offer.duration(): Int =
        when (this) {
            is Subscription.Offer.FreeTrial -> 0
            is Subscription.Offer.Introductory -> cycleCount
        }

    /**
     * Gives the introductory offer's localized price, not a period, and this ends up in
     * localizedIntroductoryPrice. A free trial yields an empty string.
     */
    private fun Subscription.Offer.period(): String =
        when (this) {
            is Subscription.Offer.FreeTrial -> ""
            is Subscription.Offer.Introductory -> localizedPrice
        }

    private fun Subscription.Offer.phase(): SubscriptionPlan =
        when (this) {
            is Subscription.Offer.FreeTrial -> SubscriptionPlan.FREE_TRIAL
            is Subscription.Offer.Introductory -> paymentMode
        }
}
