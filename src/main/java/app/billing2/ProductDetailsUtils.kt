package app.billing2

import com.android.billingclient.api.ProductDetails
import com.pelmerel.app.core.billing.BillingResponseErrorException
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit

// The base offer is the one without an offer id.
@Throws(BillingResponseErrorException.BillingBaseOfferNotFoundException::class)
fun ProductDetails.findBaseOffer(): ProductDetails.SubscriptionOfferDetails {
    // The base offer is the first entry whose offer id is null; a product with no offer details,
    // or none without an id, throws.
    return subscriptionOfferDetails?.find { it.offerId == null }
        ?: throw BillingResponseErrorException.BillingBaseOfferNotFoundException(productId = productId)
}

// Falls back to the base offer's token when no offer matches the given id.
@Throws(BillingResponseErrorException.BillingBaseOfferNotFoundException::class)
fun ProductDetails.findOfferToken(offerId: String): String {
    return (
        if (offerId.isNotEmpty()) {
            // An offer without an offer id is matched by its base plan id, so passing a base plan
            // id selects that base plan's offer.
            subscriptionOfferDetails?.firstOrNull {
                (it.offerId ?: it.basePlanId) == offerId
            }?.offerToken
        } else null
    ) ?: findBaseOffer().offerToken!!
}

/**
 * A null phase or an empty billing period gives 0.
 */
fun ProductDetails.PricingPhase?.billingPeriodDays(): Int {
    if (this != null && billingPeriod.isNotEmpty()) {
        val period = Period.parse(billingPeriod)
        val today = LocalDate.now()
        // Counted from today, so "P1W" gives 7 but "P1M" gives 28 to 31 depending on the current
        // month.
        return ChronoUnit.DAYS.between(today, today.plus(period)).toInt()
    }
    return 0
}

// The helpers above as their Java-style callers name them, with the receiver as first argument.
object ProductDetailsUtils {
    fun findBaseOffer(productDetails: ProductDetails) = productDetails.findBaseOffer()

    fun findOfferToken(productDetails: ProductDetails, offerId: String) = productDetails.findOfferToken(offerId)

    fun periodDays(pricingPhase: ProductDetails.PricingPhase?) = pricingPhase.billingPeriodDays()
}
