/*
 * Date helpers for formatting dates and weekdays, choosing a time pattern, detecting midnight and
 * measuring elapsed milliseconds. Date formatting shares one lazily created English NumberFormat,
 * so numerals follow English formatting whatever locale is passed.
 */
package app.android

import app.util.calendar.daysBetween
import app.util.calendar.minute
import app.util.calendar.isCurrentYear
import app.util.calendar.toCalendar
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val numberFormatLazy = lazy { NumberFormat.getInstance(Locale.ENGLISH) }

/**
 * Delegates to daysBetween on the two millisecond values; it does not add them.
 */
infix fun Long.sumMillis(rhs: Long) = daysBetween(this, rhs)

/**
 * The result is positive when the receiver is later than other.
 */
infix fun Calendar.diffMillis(other: Calendar) = timeInMillis - other.timeInMillis

/**
 * Uses the pattern "MMM d" for dates in the current year and appends ", yyyy" otherwise.
 */
fun Date.formatAsDate(locale: Locale): String =
  SimpleDateFormat(
    if (isCurrentYear()) "MMM d" else "MMM d, yyyy",
    locale
  )
    .apply { numberFormat = getNumberFormat() }
    .format(this)

fun Date.formatAsWeekday(locale: Locale): String = SimpleDateFormat("EEEE", locale).format(this)

/**
 * Reads the default locale's full time pattern only to see whether it contains the am/pm marker
 * "a", then picks a 12-hour or a 24-hour pattern. Minutes are dropped when the date falls exactly
 * on the hour. For example, 14:00 in an am/pm locale gives "h a". If the formatter is not a
 * SimpleDateFormat, it falls back to "HH:mm".
 */
fun timePattern(date: Date?): String =
  (DateFormat.getTimeInstance(
    DateFormat.FULL,
    Locale.getDefault()
  ) as? SimpleDateFormat)
    ?.toLocalizedPattern()?.let {
      val showAmPm = it.contains("a")
      if (date != null) {
        Calendar.getInstance().apply { time = date }
        if (date.toCalendar().minute == 0) when (showAmPm) {
          true -> "h a"

          else -> "HH"
        } else when (showAmPm) {
          true -> "h:mm a"

          else -> "HH:mm"
        }
      } else when (showAmPm) {
        true -> "h:mm a"

        else -> "HH:mm"
      }
    } ?: "HH:mm"

/**
 * Milliseconds are not checked, so 00:00:00.500 still counts as midnight.
 */
fun Date.isMidnight(): Boolean = this.toCalendar().let {
  it[Calendar.HOUR_OF_DAY] == 0 &&
    it[Calendar.MINUTE] == 0 &&
    it[Calendar.SECOND] == 0
}

/**
 * The result is positive for past dates and negative for future ones.
 */
fun Date.millisAgo() = Calendar.getInstance() diffMillis this.toCalendar()

fun getNumberFormat(): NumberFormat = numberFormatLazy.value
