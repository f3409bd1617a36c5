package app.util

/**
 * Kotlin callers use it as an object (DurationConverter.millisToSeconds), Java callers through instance.
 */
object DurationConverter {
    @JvmField
    val instance: DurationConverter = this

    /** Whole seconds in a duration given in milliseconds, truncated toward zero. */
    @JvmStatic
    fun durationSecondsLong(millis: Long): Long = millis / 1000

    fun millisToSeconds(millis: Long): Int {
        // Truncates toward zero: 1999 ms gives 1 second.
        return (millis / 1000).toInt()
    }

    fun convertMillisToSeconds(millis: Long): Int = millisToSeconds(millis)

    /**
     * Two steps: 2 minutes gives 120 seconds, then 120000 ms.
     */
    fun minutesToMillis(minutes: Long): Long {
        return secondsToMillis(minutesToSeconds(minutes))
    }

    fun minutesToSeconds(minutes: Long): Long {
        return minutes * 60
    }

    fun toMillis(seconds: Long): Long = secondsToMillis(seconds)

    fun secondsToMillis(seconds: Long): Long {
        return seconds * 1000
    }
}
