/*
 * Maps payment plan strings from the GraphQL schema to Kotlin constants, and falls back to
 * UNKNOWN__ for any string that is not listed.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class PaymentPlanType(val rawValue: String) {
  FREE_TRIAL("FREE_TRIAL"),
  FREE_TRIAL_PLUS("FREE_TRIAL_PLUS"),
  FREE("FREE"),
  FREEMIUM("FREEMIUM"),
  FREEMIUM_PLUS("FREEMIUM_PLUS"),
  PREMIUM("PREMIUM"),
  PREMIUM_PLUS("PREMIUM_PLUS"),
  FREE_OF_CHARGE("FREE_OF_CHARGE"),
  CREATOR_PREMIUM("CREATOR_PREMIUM"),
  GRACE_PERIOD("GRACE_PERIOD"),
  GRACE_PERIOD_PLUS("GRACE_PERIOD_PLUS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of this list, so it exists only as the client-side catch-all.
     */
    val schema: EnumType = EnumType("PaymentPlanType", listOf("FREE_TRIAL" ,
        "FREE_TRIAL_PLUS" , "FREE" , "FREEMIUM" , "FREEMIUM_PLUS" , "PREMIUM" ,
        "PREMIUM_PLUS" , "FREE_OF_CHARGE" , "CREATOR_PREMIUM" , "GRACE_PERIOD" ,
        "GRACE_PERIOD_PLUS"))

    /**
     * Scans values() in declaration order: "PREMIUM" returns PREMIUM, while "premium" differs in
     * case and so returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PaymentPlanType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
