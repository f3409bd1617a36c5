/*
 * Subscription gathers a product's id, display details, pricing, base and default offer ids and
 * its offers into one immutable value. The nested types split those parts apart, and Offer is
 * sealed so that code handling an offer covers exactly Introductory and FreeTrial.
 */
package app.billing3

import app.content2.SubscriptionPlan
import app.bridge.model.BillingPeriod2
import app.bridge.model.SubscriptionTier2

/**
 * Subscription model designed to store any required data.
 * */
data class Subscription(
    val id: String,
    val details: Details,
    val pricingDetails: PricingDetails,
    val baseOfferId: String,
    val defaultOfferId: String,
    val offers: List<Offer>,
) {
    data class Details(
        val title: String,
        val description: String,
        val localizedPeriod: String,
        val isYearly: Boolean,
        val group: SubscriptionTier2,
        val type: BillingPeriod2,
    )

    data class PricingDetails(
        val price: Double,
        val localizedPrice: String,
        val currencyCode: String,
    )

    /**
     * Sealed, so an exhaustive when over Offer needs only Introductory and FreeTrial branches, and
     * both must supply id and localizedPeriod.
     */
    sealed class Offer {

        abstract val id: String
        abstract val localizedPeriod: String

        data class Introductory(
            override val id: String,
            val localizedPrice: String,
            override val localizedPeriod: String,
            val cycleCount: Int,
            val paymentMode: SubscriptionPlan,
        ) : Offer()

        data class FreeTrial(
            override val id: String,
            override val localizedPeriod: String,
            val daysCount: Int,
        ) : Offer()
    }

    /**
     * Holds a product id with its tier, period and offer ids, but no price or display text.
     */
    data class Identification(
        val productId: String,
        val group: SubscriptionTier2,
        val type: BillingPeriod2,
        val defaultOfferId: String,
        val devEligibleOffers: List<String>,
    )

    /**
     * Empty, but it lets code declare extensions on Subscription.Companion.
     */
    companion object
}
