/*
 * Names subscription tiers, including plus variants of the freemium, trial, grace period and
 * premium levels.
 */
package app.bridge.model

enum class SubscriptionTier(val value: String) {
    CREATOR_PREMIUM("CREATOR_PREMIUM"),
    FREE("FREE"),
    FREEMIUM("FREEMIUM"),
    FREEMIUM_PLUS("FREEMIUM_PLUS"),
    FREE_OF_CHARGE("FREE_OF_CHARGE"),
    FREE_TRIAL("FREE_TRIAL"),
    FREE_TRIAL_PLUS("FREE_TRIAL_PLUS"),
    GRACE_PERIOD("GRACE_PERIOD"),
    GRACE_PERIOD_PLUS("GRACE_PERIOD_PLUS"),
    PREMIUM("PREMIUM"),
    PREMIUM_PLUS("PREMIUM_PLUS"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Returns the constant whose value exactly equals the input, and UNKNOWN for null or any
         * other string.
         */
        fun fromValue(value: String?): SubscriptionTier = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
