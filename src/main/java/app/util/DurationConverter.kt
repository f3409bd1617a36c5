package app.util

object DurationConverter {
    /** The Java-style handle some callers go through; the same object. */
    val instance: DurationConverter get() = this

    fun millisToSeconds(millis: Long): Int {
        // Truncates toward zero: 1999 ms gives 1 second.
        return (millis / 1000).toInt()
    }

    /**
     * Two steps: 2 minutes gives 120 seconds, then 120000 ms.
     */
    fun minutesToMillis(minutes: Long): Long {
        return secondsToMillis(minutesToSeconds(minutes))
    }

    fun minutesToSeconds(minutes: Long): Long {
        return minutes * 60
    }

    fun secondsToMillis(seconds: Long): Long {
        return seconds * 1000
    }
}
