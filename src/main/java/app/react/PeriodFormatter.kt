package app.react

import android.content.res.Resources
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import java.time.Period

/**
 * A billing period in ISO 8601 form, as the store gives it ("P1M", "P1W", "P1Y"), in words in the
 * resources' language, for example "1 month" or "1 week".
 */
object PeriodFormatter {
    fun format(isoPeriod: String, resources: Resources): String {
        val period = Period.parse(isoPeriod)
        val measures = mutableListOf<Measure>()
        if (period.years > 0) measures += Measure(period.years, MeasureUnit.YEAR)
        if (period.months > 0) measures += Measure(period.months, MeasureUnit.MONTH)
        // Period.parse turns weeks into days, so whole weeks are shown as weeks again.
        if (period.days > 0 && period.days % 7 == 0) {
            measures += Measure(period.days / 7, MeasureUnit.WEEK)
        } else if (period.days > 0) {
            measures += Measure(period.days, MeasureUnit.DAY)
        }
        return MeasureFormat.getInstance(resources.configuration.locales[0], MeasureFormat.FormatWidth.WIDE)
            .formatMeasures(*measures.toTypedArray())
    }
}
