/*
 * A bare id-and-time record that passes both up to TimestampedEvent.
 */
package app.storage.models

import java.util.Date

data class PlayerRalteTraTimestamp(
    val id: String,
    val datetime: Date
) : TimestampedEvent(id, datetime)
