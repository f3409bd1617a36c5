/*
 * Splits a millisecond count into whole hours, minutes and seconds: 3,725,000 ms gives 1 hour, 2
 * minutes, 5 seconds.
 */
package duration

class ClockTime(
    val millis: Long
) {

    val hours = (millis / (60L * 60L * 1000L)).toInt()

    private val millisExceptHours = (millis % (1000L * 60L * 60L)).toFloat()

    val minutes = (millisExceptHours / (60f * 1000f)).toInt()

    private val millisExceptMinutes = (millisExceptHours - (minutes * (60f * 1000f)))

    val seconds = (millisExceptMinutes / 1000f).toInt()

    companion object

}
