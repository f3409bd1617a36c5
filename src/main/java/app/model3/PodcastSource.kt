/*
 * Converts podcast source strings to constants. Only "AUDIOBOOKS" is a schema value, and any other
 * string yields UNKNOWN__.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class PodcastSource(val rawValue: String) {
  AUDIOBOOKS("AUDIOBOOKS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("PodcastSource", listOf("AUDIOBOOKS"))

    fun fromRawValue(rawValue: String): PodcastSource {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
