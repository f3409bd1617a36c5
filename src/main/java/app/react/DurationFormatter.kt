package app.react

import android.content.res.Resources
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit

/**
 * A duration in seconds as hours and minutes in the resources' language, for example
 * "1 hr, 5 min"; under a minute it shows the seconds.
 */
object DurationFormatter {
    fun format(resources: Resources, seconds: Long): String =
        format(resources, seconds, MeasureFormat.FormatWidth.SHORT)

    internal fun format(resources: Resources, seconds: Long, width: MeasureFormat.FormatWidth): String {
        val total = seconds.coerceAtLeast(0)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val measures = when {
            hours > 0 && minutes > 0 -> arrayOf(Measure(hours, MeasureUnit.HOUR), Measure(minutes, MeasureUnit.MINUTE))
            hours > 0 -> arrayOf(Measure(hours, MeasureUnit.HOUR))
            minutes > 0 -> arrayOf(Measure(minutes, MeasureUnit.MINUTE))
            else -> arrayOf(Measure(total, MeasureUnit.SECOND))
        }
        return MeasureFormat.getInstance(resources.configuration.locales[0], width).formatMeasures(*measures)
    }
}
