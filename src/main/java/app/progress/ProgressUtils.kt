/*
 * Divides endMillis by startMillis, and yields 0 when startMillis is not positive.
 */
package app.progress

fun Duration2.progressFraction(): Float =
    if (startMillis > 0) endMillis.toFloat() / startMillis else 0f
