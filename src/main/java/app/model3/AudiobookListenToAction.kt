/*
 * Converts listen-end event strings to enum constants and holds the matching GraphQL enum
 * descriptor.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType


/**
 * Describes possible listen events
 */
enum class AudiobookListenToAction(val rawValue: String) {
 	FINISHED("FINISHED"),
 	PAUSE("PAUSE"),
 	SKIP("SKIP"),
 	UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A string matching no rawValue, such as "STOPPED", returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): AudiobookListenToAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType("AudiobookListenToAction",  listOf("FINISHED", "PAUSE", "SKIP"))
  }
}
