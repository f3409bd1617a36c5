/*
 * Maps the schema enum UserConsentRecordType onto a Kotlin enum whose constants each carry their
 * wire string, with UNKNOWN__ standing in for any value the client does not list.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class ConsentRecordType(val rawValue: String) {
  NEWSLETTER("NEWSLETTER"),
  TERMS("TERMS"),
  PAYOUT_TERMS("PAYOUT_TERMS"),
  PODCAST_NEWSLETTER("PODCAST_NEWSLETTER"),
  CREATOR_TIPS_NEWS_LETTER("CREATOR_TIPS_NEWS_LETTER"),
  RESUME_ON_PARTNER_SUBSCRIPTION_TERMINATION("RESUME_ON_PARTNER_SUBSCRIPTION_TERMINATION"),
  COMMUNITY_GUIDELINES("COMMUNITY_GUIDELINES"),
  /**
   * UNKNOWN__ is left out of the definition's value list below, so it exists only as the
   * client-side fallback.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val definition: EnumType = EnumType(
      name = "UserConsentRecordType",
      values = listOf(
        "NEWSLETTER",
        "TERMS",
        "PAYOUT_TERMS",
        "PODCAST_NEWSLETTER",
        "CREATOR_TIPS_NEWS_LETTER",
        "RESUME_ON_PARTNER_SUBSCRIPTION_TERMINATION",
        "COMMUNITY_GUIDELINES"
      )
    )

    /**
     * Searches every constant for a case-sensitive rawValue match, so "TERMS" gives TERMS while an
     * unlisted string such as "OTHER" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ConsentRecordType = ConsentRecordType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
