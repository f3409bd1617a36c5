package app.util

/**
 * This many seconds in milliseconds.
 */
fun Int.secondsToMillis(): Long = UnitUtils.secondsToMillis(this)
