/*
 * Maps Direction strings to BACKWARD or FORWARD, and uses UNKNOWN__ for anything else.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

@Suppress("UNUSED_PARAMETER", "unused")
enum class Direction(val rawValue: String) {
  BACKWARD("BACKWARD"),
  FORWARD("FORWARD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("Direction", listOf(
      BACKWARD.rawValue,
      FORWARD.rawValue
    ))

    
    /**
     * The match is exact and case-sensitive, so "forward" gives UNKNOWN__, not FORWARD.
     */
    fun fromRawValue(rawValue: String): Direction = Direction.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
