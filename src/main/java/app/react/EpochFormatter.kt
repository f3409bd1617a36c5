package app.react

import android.content.res.Resources
import android.icu.text.MeasureFormat

/**
 * The compact form of DurationFormatter for small cards, for example "1h 5m".
 */
object EpochFormatter {
    fun format(resources: Resources, seconds: Long): String =
        DurationFormatter.format(resources, seconds, MeasureFormat.FormatWidth.NARROW)
}
