/*
 * Counts the whole days between two dates as a non-negative Int, so the order of the two dates
 * doesn't matter.
 */
package app.react

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.abs

fun LocalDate.daysBetween(endDateExclusive: LocalDate): Int {
  val days: Long = ChronoUnit.DAYS.between(this, endDateExclusive)
  return abs(days.toInt())
}
