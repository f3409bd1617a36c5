package app.react

/**
 * Clock-style durations: 75 seconds give "1:15", 3675 give "1:01:15".
 */
object TimeFormatter {
    /**
     * With padded, minutes below ten get a leading zero too ("01:15"). Negative values count as
     * zero.
     */
    @JvmOverloads
    fun format(seconds: Int, padded: Boolean = false): String {
        val total = seconds.coerceAtLeast(0)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val rest = total % 60
        return when {
            hours > 0 -> "%d:%02d:%02d".format(hours, minutes, rest)
            padded -> "%02d:%02d".format(minutes, rest)
            else -> "%d:%02d".format(minutes, rest)
        }
    }

    /**
     * The same text for a duration given in seconds as a Long.
     */
    fun formatDuration(seconds: Long): String = format(seconds.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
}
