package duration

/** Clock text for a time in milliseconds: 125,000 gives "2:05", 3,723,000 gives "1:02:03"; below zero counts as zero. */
fun formatDuration(millis: Long): String = ClockTime(millis.coerceAtLeast(0)).run {
    if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}
