/*
 * Maps the schema's payment period enum onto Kotlin constants, with UNKNOWN__ standing in for any
 * raw value not listed.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class AndroidPaymentPeriod(val value: String)
{
    MONTH("MONTH"),
    YEAR("YEAR"),
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        val type = EnumType("AndroidPaymentPlanType", listOf("MONTH", "YEAR"))
        // Scans values() in order, so a raw "WEEK" matches nothing and returns UNKNOWN__, never
        // null.
        fun fromRawValue(rawValue: String): AndroidPaymentPeriod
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
