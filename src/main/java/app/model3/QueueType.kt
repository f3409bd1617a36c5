/*
 * Converts queue type strings to QueueType constants and holds the GraphQL enum descriptor.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType


/**
 * Type of the queue.
 */
enum class QueueType(val rawValue: String) {
 	MANUAL("MANUAL"),
 	SMART("SMART"),
 	UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A string other than "MANUAL" or "SMART" maps to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): QueueType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType("QueueType",  listOf("MANUAL", "SMART"))
  }
}
