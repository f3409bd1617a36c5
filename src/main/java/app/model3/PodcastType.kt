/*
 * Maps the schema's SERIAL and EPISODIC podcast types to constants, and fromRawValue returns
 * UNKNOWN__ for an unmatched string such as "DAILY".
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class PodcastType(val rawValue: String) {
  SERIAL("SERIAL"),
  EPISODIC("EPISODIC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("PodcastType", listOf("SERIAL" , "EPISODIC"))

    fun fromRawValue(rawValue: String): PodcastType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
