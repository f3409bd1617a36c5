/*
 * Maps the schema's plan tier enum onto Kotlin constants, with UNKNOWN__ as the fallback for any
 * unlisted raw value.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class AndroidPaymentPlanTier(val value: String)
{
    PREMIUM("PREMIUM"),
    PREMIUM_PLUS("PREMIUM_PLUS"),
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        val type = EnumType("AndroidPaymentPlanGroup", listOf("PREMIUM", "PREMIUM_PLUS"))
        // Matching is exact and case-sensitive, so "premium" gives UNKNOWN__ rather than PREMIUM.
        fun fromRawValue(rawValue: String): AndroidPaymentPlanTier
        {
            for (type in values())
            {
                if (type.value == rawValue)
                {
                    return type
                }
            }
            return UNKNOWN__
        }
    }
}
