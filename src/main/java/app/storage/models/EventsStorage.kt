/*
 * A stored event with its uuid, time, payload and integer lock flag.
 */
package app.storage.models

import java.util.Date

data class EventsStorage(
    val uuid: String,
    val datetime: Date,
    val eventPayload: String,
    val locked: Int
)
