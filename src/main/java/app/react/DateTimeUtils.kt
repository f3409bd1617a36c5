/*
 * Converts ISO-8601 instant strings and epoch milliseconds into java.time values and display text.
 * String inputs go through Instant.parse, so malformed text throws DateTimeParseException. The
 * display methods use today or yesterday wording first and otherwise fall back to a localized or
 * fixed pattern. They read the current time on every call.
 */
package app.react

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.format.DateUtils
import com.pelmerel.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import converters.TimestampParser

/**
 * Silences lint's API-level checks for the java.time calls across the whole object and changes
 * nothing at run time.
 */
@SuppressLint("NewApi")
object DateTimeUtils {

  /**
   * Null in gives null out. The zone round trip leaves the instant unchanged, so the Date marks
   * exactly the parsed moment.
   */
  fun parseToDate(instant: String?) : Date? {
    return if (instant != null) {
      Date.from(
        ZonedDateTime.ofInstant(Instant.parse(instant), ZoneId.systemDefault()).toInstant()
      )
    } else {
      null
    }
  }

  /**
   * Returns the calendar date in the device zone, so an instant at 23:30 UTC becomes the next day
   * on a device at UTC+2.
   */
  private fun parseInstant(instant: String?) : LocalDate? {
    return if (instant != null) {
      ZonedDateTime.ofInstant(Instant.parse(instant), ZoneId.systemDefault()).toLocalDate()
    } else {
      null
    }
  }

  fun formatRelative(instant: String): String {
    val time = ZonedDateTime.ofInstant(
      Instant.parse(instant),
      ZoneId.systemDefault()
    )
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    val timeNow = ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
    // until converts now to a LocalDate, so this counts calendar days: from 23:50 yesterday to
    // 00:10 today gives 1. A future instant gives a negative count, which takes the medium date
    // format.
    val daysBetween = time.toLocalDate().until(timeNow, ChronoUnit.DAYS)
    val formattedDateTime = if (daysBetween != 0L && daysBetween != 1L) {
      time.format(formatter)
    } else {
      getRelativeTime(time.toInstant().toEpochMilli(), timeNow.toInstant().toEpochMilli())
    }
    return formattedDateTime
  }

  fun formatTimestamp(timeStamp: Long): String {

    val localDateTime = TimestampParser().parse(timeStamp)?.let {
      ZonedDateTime.ofInstant(
        it.toInstant(), ZoneId.systemDefault()
      )
    }

    val offsetDateTime: OffsetDateTime? =
      localDateTime?.toOffsetDateTime()
    // ISO_INSTANT prints in UTC with a trailing Z, so the device zone applied above doesn't change
    // the text. A null from the parser yields an empty string.
    return offsetDateTime?.format(DateTimeFormatter.ISO_INSTANT) ?: ""
  }

  fun formatEpoch(
    resources: Resources,
    epoch: Double,
    dateFormatPattern: DatePattern,
  ): String{
    // toLong drops any fraction, and the value is read as epoch milliseconds and dated in UTC.
    // formatDate then compares that date against today's date in the device zone.
    val localDate = epochToLocalDate(epoch.toLong())
    return formatDate(resources, localDate, dateFormatPattern.pattern)
  }

  fun formatDateString(
    resources: Resources,
    date: String,
    dateFormatPattern: DatePattern
    ): String {
    // A blank input, including one that is only whitespace, is returned unchanged.
    if (date.isBlank()) return date
    val localDate = parseInstant(date) ?: return ""
    return formatDate(resources, localDate, dateFormatPattern.pattern)
  }


  private fun formatDate(
    resources: Resources,
    date: LocalDate,
    pattern: String
  ): String {
    val now = LocalDate.now()

    // The resource strings win for today and yesterday. Every other date uses the pattern, so
    // dd/MM prints day 5 of month 3 as 05/03.
    return when {
      isToday(date, now) -> resources.getString(R.string.today)
      isYesterday(date, now) -> resources.getString(R.string.yesterday)
      else -> {
        date.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
      }
    }
  }

  private fun isToday(date: LocalDate, now: LocalDate): Boolean {
    return date == now
  }
  private fun isYesterday(date: LocalDate, now: LocalDate): Boolean {
    return date == now.minusDays(1)
  }

  fun nowMillis(): Long = Instant.now().toEpochMilli()

  private fun getRelativeTime(startTime: Long, endTime: Long): String {
    // Day resolution makes Android phrase the span in whole days rather than in hours or minutes.
    return DateUtils.getRelativeTimeSpanString(startTime, endTime, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_WEEKDAY).toString()
  }


  /**
   * Defaults to UTC, not the device zone, so pass zoneId to get the local calendar day.
   */
  fun epochToLocalDate(epochMillis: Long, zoneId: ZoneId = ZoneOffset.UTC): LocalDate {
    return Instant.ofEpochMilli(epochMillis)
      .atZone(zoneId)
      .toLocalDate()
  }

  fun epochToLocalDateTime(epochMillis: Long, zoneId: ZoneId = ZoneOffset.UTC): LocalDateTime {
    return Instant.ofEpochMilli(epochMillis)
      .atZone(zoneId)
      .toLocalDateTime()
  }


  /**
   * Device-zone local time to whole seconds, with no offset or zone marker.
   */
  fun formatLocalDateTimeNow(): String =
    formatNow(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

  private fun formatNow( formatter: DateTimeFormatter): String =
    ZonedDateTime.now().format(formatter)

  /**
   * UTC instant ending in Z, with fractional seconds when they are nonzero.
   */
  fun nowIsoInstant(): String =
    formatNow(DateTimeFormatter.ISO_INSTANT)

  enum class DatePattern(val pattern: String) {
    DAY_MONTH_YEAR("d MMM uuuu"), DAY_MONTH("dd/MM")
  }
}
