/*
 * Maps PaymentPeriodType strings to MONTHLY or YEARLY, with UNKNOWN__ as the fallback entry.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

@Suppress("UNUSED_PARAMETER", "unused")
enum class PaymentPeriodType(val rawValue: String) {
  MONTHLY("MONTHLY"),
  YEARLY("YEARLY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("PaymentPeriodType", listOf(
      MONTHLY.rawValue,
      YEARLY.rawValue
    ))

    
    /**
     * Compares each entry's rawValue in order; an unmatched string, such as "WEEKLY", returns
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PaymentPeriodType = PaymentPeriodType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
