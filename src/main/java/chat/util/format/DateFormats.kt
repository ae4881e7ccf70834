/*
 * Formats dates for chat display: full weekday names, short dates that drop the year within the
 * current year, and clock times whose pattern follows the default locale's 12- or 24-hour
 * convention. The date and time formatters run their digits through one lazily built English
 * NumberFormat.
 */
package chat.util.format

import app.util.calendar.calendarOf as calendar
import app.util.calendar.isCurrentYear
import app.util.calendar.toCalendar
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Detects a 12-hour clock by an "a" in the default locale's full time pattern. With no date, the
 * pattern always shows minutes. With a date that falls on a whole hour, the minutes are dropped,
 * so 14:00 gives "h a" (2 PM) or "HH". When the format is not a SimpleDateFormat, it falls back to
 * "HH:mm".
 */
fun getTimePattern(date: Date?): String {
    val format = DateFormat.getTimeInstance(DateFormat.FULL, Locale.getDefault()) as? SimpleDateFormat
    format?.toLocalizedPattern()?.let {
        val is12HourFormat = it.contains("a")
        return when (date) {
            null -> if (is12HourFormat) "h:mm a" else "HH:mm"
            else -> {
                Calendar.getInstance().apply { time = date }
                date.toCalendar().get(Calendar.MINUTE).let {
                    when (it == 0) {
                        true -> if (is12HourFormat) {
                            "h a"
                        } else {
                            "HH"
                        }

                        else -> if (is12HourFormat) "h:mm a" else "HH:mm"
                    }
                }
            }
        }

    }
    return "HH:mm"

}

fun Date.formatAsWeekday(locale: Locale): String =
    SimpleDateFormat("EEEE", locale)
        .format(this)

fun Date.formatAsDate(locale: Locale): String {
    // Dates in the current year omit the year, so the pattern is "MMM d" for this year and "MMM d,
    // yyyy" for any other year.
    val format = SimpleDateFormat(
        if (isCurrentYear()) "MMM d" else "MMM d, yyyy",
        locale
    )
    // Numeric fields go through the shared English NumberFormat, while month names still follow
    // the given locale.
    format.numberFormat = getNumberFormat()
    return format.format(this)
}

fun Date.formatAsTime(ignoreDate: Boolean, locale: Locale): String {
    // Passing null when ignoreDate is true keeps the minutes even on a whole hour. Passing the
    // date lets a whole hour drop them.
    val format = SimpleDateFormat(
        getTimePattern(if (ignoreDate) null else this),
        locale
    )
    format.numberFormat = getNumberFormat()
    return format.format(this)
}

/**
 * ignoreDate is true here, so the result always includes minutes.
 */
fun formatTimestamp(timeMs: Long, locale: Locale = Locale.getDefault()): String =
    calendar(timeMs).time.formatAsTime(true, locale)

fun currentTimeMillis() = System.currentTimeMillis()

@JvmField
val numberFormat = lazy {
    NumberFormat.getInstance(Locale.ENGLISH)
}

fun getNumberFormat(): NumberFormat = numberFormat.value
