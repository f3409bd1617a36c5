/*
 * Maps the GraphQL enum named TimeUnit, held here as the Kotlin type TimeUnit2, to the DAY, WEEK
 * and MONTH constants, and unrecognised strings yield UNKNOWN__.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class TimeUnit2(val rawValue: String) {
  DAY("DAY"),
  WEEK("WEEK"),
  MONTH("MONTH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("TimeUnit", listOf("DAY" , "WEEK" , "MONTH"))

    fun fromRawValue(rawValue: String): TimeUnit2 {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
