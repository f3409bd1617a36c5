/*
 * Shortens counts for display using "thousands" and "millions" string formats, truncating to one
 * decimal.
 */
package app.util

import android.content.Context
import com.pelmerel.R
import java.math.BigDecimal
import java.math.RoundingMode

fun formatCount(number: Int, context: Context): String {
    return when {
        // Truncation rather than rounding: 1,250,000 gives 1.2, and 999,999 takes the thousands
        // branch as 999.9 instead of becoming 1000. Negative numbers fall to the plain branch.
        number > 999999 -> context.getString(R.string.number_millions_format, truncateToOneDecimal(number / 1000000.0))
        number > 999 -> context.getString(R.string.number_thousands_format, truncateToOneDecimal(number / 1000.0))
        else -> number.toString()
    }
}

private fun truncateToOneDecimal(value: Double): Float {
    return BigDecimal.valueOf(value).setScale(1, RoundingMode.DOWN).toFloat()
}

// The same, called on the number.
@JvmName("formatCountOf")
fun Int.formatCount(context: Context): String = formatCount(this, context)

// A missing number counts as 0.
fun Int?.orZero(): Int = this ?: 0
