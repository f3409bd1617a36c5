/*
 * Converts badge type strings to enum constants and holds the GraphQL enum descriptor for
 * BadgesType.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType


/**
 * Describes the type of badges
 */
enum class BadgesType(val rawValue: String) {
 	AUTO("AUTO"),
 	PREMIUM("PREMIUM"),
 	EXCLUSIVE("EXCLUSIVE"),
 	DISABLED("DISABLED"),
 	UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The comparison is case-sensitive, so "premium" becomes UNKNOWN__, not PREMIUM.
     */
    fun fromRawValue(rawValue: String): BadgesType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType("BadgesType",  listOf("AUTO", "PREMIUM", "EXCLUSIVE", "DISABLED"))
  }
}
