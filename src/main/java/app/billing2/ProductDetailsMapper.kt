/*
 * Turns Play Billing ProductDetails plus an app-side Subscription.Identification into a
 * Subscription. toProduct takes price, currency and period from the first pricing phase of the
 * base offer. It maps each subscription offer to a free-trial or introductory offer by its tags
 * and drops the rest. The surviving offers then decide whether the requested default offer id is
 * kept. Period labels come from PeriodFormatter using the context's resources.
 */
package app.billing2

import android.content.Context
import app.billing3.Subscription
import app.content2.SubscriptionPlan
import app.react.PeriodFormatter
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.pelmerel.app.core.billing.BillingResponseErrorException
import java.time.Period

class ProductDetailsMapper(private val context: Context) {

    /**
     * Returns exactly two ids for destructuring in toProduct. The default offer id is kept only if
     * it matches an offer that survived mapping; otherwise it becomes an empty string.
     */
    private fun selectBaseAndOfferIds(productDetails: ProductDetails, offers: List<Subscription.Offer>, identification: Subscription.Identification): List<String> {
        return listOf(
                ProductDetailsUtils.findBaseOffer(productDetails).basePlanId,
                offers.find { it.id == identification.defaultOfferId }?.id ?: ""
        )
    }

    /**
     * An empty pricing phase list on the base offer is reported as
     * BillingBaseOfferNotFoundException for this product id.
     */
    private fun getFirstPricingPhase(productDetails: ProductDetails) = ProductDetailsUtils.findBaseOffer(productDetails).pricingPhases.pricingPhaseList.firstOrNull()
        ?: throw BillingResponseErrorException.BillingBaseOfferNotFoundException(productDetails.productId)

    /**
     * Reads only the years field of an ISO-8601 period, so "P1Y" gives 1 while "P12M" gives 0. A
     * null phase or an empty period also gives 0.
     */
    private fun parseYears(pricingPhase: PricingPhase?) = pricingPhase?.billingPeriod?.takeIf { it.isNotEmpty() }
        ?.let { Period.parse(it).years } ?: 0

    /**
     * Converts micros to currency units, so 4_990_000 becomes 4.99; a null phase gives 0.0.
     */
    private fun getPriceInUnits(pricingPhase: PricingPhase?): Double = (pricingPhase?.priceAmountMicros ?: 0) / 1_000_000.0

    /**
     * An offer tagged "free" qualifies. If it is also tagged "dev-eligibility", its offer id must
     * also appear in eligibleOffers.
     */
    private fun isFreeTrialEligible(offer: SubscriptionOfferDetails, eligibleOffers: List<String>): Boolean = offer.offerTags
        .contains("free").let { it && if (offer.offerTags.contains("dev-eligibility")) eligibleOffers.contains(offer.offerId) else true }

    /**
     * Same rule as free trials, but keyed on the "intro" tag.
     */
    private fun isIntroEligible(offer: SubscriptionOfferDetails, eligibleOffers: List<String>): Boolean = offer.offerTags
        .contains("intro").let { it && if (offer.offerTags.contains("dev-eligibility")) eligibleOffers.contains(offer.offerId) else true }

    // Non-recurring, or finite-recurring with a single billing cycle
    private fun isPayUpFront(pricingPhase: PricingPhase?) =
        pricingPhase?.recurrenceMode == 3
                || (pricingPhase != null && pricingPhase.recurrenceMode == 2 && pricingPhase.billingCycleCount == 1)

    private fun toFreeTrialOffer(offer: SubscriptionOfferDetails, context: Context): Subscription.Offer.FreeTrial {
        // Only the first pricing phase is used, and first() throws NoSuchElementException if the
        // offer has no phases.
        val pricingPhase = offer.pricingPhases.pricingPhaseList.first()
        val period = pricingPhase.billingPeriod
        return Subscription.Offer.FreeTrial(
                offer.offerId ?: "",
                PeriodFormatter.format(period, context.resources),
                ProductDetailsUtils.periodDays(pricingPhase),
        )
    }

    private fun toIntroOffer(offer: SubscriptionOfferDetails, context: Context): Subscription.Offer.Introductory {
        // As with free trials, only the first phase counts; its cycle count and recurrence choose
        // the plan.
        val pricingPhase = offer.pricingPhases.pricingPhaseList.first()
        val period = pricingPhase.billingPeriod
        return Subscription.Offer.Introductory(
                offer.offerId ?: "",
                pricingPhase.formattedPrice,
                PeriodFormatter.format(period, context.resources),
                pricingPhase.billingCycleCount,
                if (isPayUpFront(pricingPhase)) SubscriptionPlan.PAY_UP_FRONT else SubscriptionPlan.PAY_AS_YOU_GO
        )
    }

    fun toProduct(productDetails: ProductDetails, identification: Subscription.Identification): Subscription {
        val firstPricingPhase = getFirstPricingPhase(productDetails)
        val period = firstPricingPhase.billingPeriod
        // The years value feeds a flag in Details: a base period of P1Y sets it, while P6M leaves
        // it false.
        val years = parseYears(firstPricingPhase)
        val offerDetails = productDetails.subscriptionOfferDetails ?: emptyList()
        // Offers with a null id, or matching neither tag rule, are dropped. The free trial is
        // checked first, so an offer tagged both "free" and "intro" becomes a FreeTrial.
        val offers = offerDetails
                .asSequence()
                .map { Pair(it, it.offerId) }
                .map { (raw, id) ->
                    when {
                        id != null && isFreeTrialEligible(raw, identification.devEligibleOffers) -> toFreeTrialOffer(raw, context)
                        id != null && isIntroEligible(raw, identification.devEligibleOffers) -> toIntroOffer(raw, context)
                        else -> null
                    }
                }
                .filterNotNull()
                .toMutableList()

        // Runs after mapping, so the default offer id is checked only against offers that were
        // kept.
        val (baseOfferId, defaultOfferId) = selectBaseAndOfferIds(productDetails, offers, identification)
        return Subscription(
                identification.productId,
                Subscription.Details(
                        productDetails.title,
                        productDetails.description,
                        PeriodFormatter.format(period, context.resources),
                        years > 0,
                        identification.group,
                        identification.type,
                ),
                Subscription.PricingDetails(getPriceInUnits(firstPricingPhase), firstPricingPhase.formattedPrice, firstPricingPhase.priceCurrencyCode),
                baseOfferId,
                defaultOfferId,
                offers,
        )
    }

    companion object
}
