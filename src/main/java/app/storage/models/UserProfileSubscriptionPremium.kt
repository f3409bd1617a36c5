/*
 * Records one premium subscription's billing, provider, plan and cancellation state.
 */
package app.storage.models

/**
 * Only productId is nullable, and the startedDatetime and nextBilling dates stay strings that
 * nothing here parses.
 */
data class UserProfileSubscriptionPremium(
    val id: Int,
    val isCancelled: Boolean,
    val startedDatetime: String,
    val nextBilling: String,
    val isPlus: Boolean,
    val productId: String?,
    val paymentPeriodType: String,
    val paymentProviderType: String,
    val paymentPlanType: String,
    val isFreeTrial: Boolean
) : StateEntity
