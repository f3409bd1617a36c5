/*
 * Base class that keeps an event's id and datetime as private values.
 */
package app.storage.models

import java.util.Date

abstract class TimestampedEvent(
    private val id: String,
    private val datetime: Date
)
