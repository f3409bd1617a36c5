/*
 * Maps stream media type strings to constants and returns UNKNOWN__ for any string outside the
 * enum.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class StreamMediaType(val rawValue: String) {
  VIDEO("VIDEO"),
  AUDIO("AUDIO"),
  AUDIO_WEB("AUDIO_WEB"),
  /**
   * UNKNOWN is a real schema value, separate from the UNKNOWN__ fallback, so "UNKNOWN" resolves
   * here and not to UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("StreamMediaType", listOf("VIDEO" , "AUDIO" ,
        "AUDIO_WEB" , "UNKNOWN"))

    fun fromRawValue(rawValue: String): StreamMediaType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
