/*
 * Maps ContentAccessLevel strings from GraphQL to enum entries, and keeps UNKNOWN__ for strings
 * the enum does not list.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

@Suppress("UNUSED_PARAMETER", "unused")
enum class ContentAccessLevel(val rawValue: String) {
  FREE("FREE"),
  PREMIUM("PREMIUM"),
  PREMIUM_PLUS("PREMIUM_PLUS"),
  PREMIUM_ONLY("PREMIUM_ONLY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema's list of values.
     */
    val schema: EnumType = EnumType("ContentAccessLevel", listOf(
      FREE.rawValue,
      PREMIUM.rawValue,
      PREMIUM_PLUS.rawValue,
      PREMIUM_ONLY.rawValue
    ))

    
    /**
     * Searches the entries in order; any unmatched string, for example "BASIC", yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ContentAccessLevel = ContentAccessLevel.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
