package converters

import androidx.room.TypeConverter
import java.util.Date

/** Room's converter between a stored timestamp (milliseconds since the epoch) and a [Date]. */
class TimestampParser {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    /** The date of a timestamp, as the date formatting reads it. */
    fun parse(value: Long?): Date? = fromTimestamp(value)
}
