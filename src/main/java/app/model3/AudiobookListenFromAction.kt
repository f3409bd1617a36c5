/*
 * Converts listen-start event strings to enum constants and holds the matching GraphQL enum
 * descriptor.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType


/**
 * Describes possible listen events
 */
enum class AudiobookListenFromAction(val rawValue: String) {
 	START("START"),
 	PAUSE("PAUSE"),
 	SKIP("SKIP"),
 	UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched strings, such as "RESUME", fall back to UNKNOWN__ rather than throwing.
     */
    fun fromRawValue(rawValue: String): AudiobookListenFromAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType("AudiobookListenFromAction",  listOf("START", "PAUSE", "SKIP"))
  }
}
