/*
 * Converts contact availability strings to UserAvailability constants and holds the GraphQL enum
 * descriptor, which lists three values and leaves out UNKNOWN__.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType


/**
 * Describes user availability for a particular contact method.
 */
enum class UserAvailability(val rawValue: String) {
 	EMAIL_AVAILABLE("EMAIL_AVAILABLE"),
 	EMAIL_UNAVAILABLE("EMAIL_UNAVAILABLE"),
 	UNDISCLOSED("UNDISCLOSED"),
 	UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any other string, e.g. "PHONE_AVAILABLE", resolves to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): UserAvailability = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType("UserAvailability",  listOf("EMAIL_AVAILABLE", "EMAIL_UNAVAILABLE", "UNDISCLOSED"))
  }
}
