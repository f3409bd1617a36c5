package mapping

import app.model3.StreamMediaType

/**
 * The type whose raw value is value, or null when no type has it.
 */
fun StreamMediaType.Companion.fromValue(value: String): StreamMediaType? =
    StreamMediaType.values().firstOrNull { it.rawValue == value }
