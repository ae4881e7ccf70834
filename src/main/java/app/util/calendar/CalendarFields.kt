/*
 * Extension properties over Calendar fields, built from CalendarDelegate, plus helpers that clear
 * the time of day and compare instants by local calendar day. calendarOf and now build fresh
 * Calendars, cutToMidnight changes one in place, and daysBetween and isSameDay combine them.
 */
package app.util.calendar

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

private fun checkField(field: Int) =
    CalendarDelegate(field)

private val yearField =
    checkField(Calendar.YEAR)

private val hourOfDayField =
    checkField(Calendar.HOUR_OF_DAY)

private val minuteField =
    checkField(Calendar.MINUTE)

private val secondField =
    checkField(Calendar.SECOND)

private val millisecondField =
    checkField(Calendar.MILLISECOND)

val Calendar.year: Int by yearField

var Calendar.hourOfDay: Int by hourOfDayField

var Calendar.minute: Int by minuteField

var Calendar.second: Int by secondField

var Calendar.millisecond: Int by millisecondField

/**
 * A value of -1 keeps the current time from Calendar.getInstance; any other value, including 0,
 * sets that instant.
 */
fun calendarOf(timeMillis: Long) = Calendar.getInstance().apply {
    if (timeMillis != -1.toLong()) {
        timeInMillis = timeMillis
    }
}

/**
 * Mutates and returns the same Calendar, so callers should pass one they own.
 */
fun Calendar.cutToMidnight(): Calendar {
    hourOfDay = 0
    minute = 0
    second = 0
    millisecond = 0
    return this
}

fun daysBetween(sourceMs: Long, targetMs: Long): Long {
    val source = calendarOf(sourceMs).cutToMidnight().timeInMillis
    val target = calendarOf(targetMs).cutToMidnight().timeInMillis
    // Absolute, so argument order doesn't matter; rounded to the nearest day, so midnights 23 or 25
    // hours apart across a daylight-saving shift give 1 day.
    val diff = abs(target - source)

    // Adding 12 hours before truncating rounds to the nearest day: a 23-hour gap becomes 35 hours,
    // which toDays truncates to 1.
    return TimeUnit.MILLISECONDS.toDays(diff + TimeUnit.HOURS.toMillis(12))
}

fun isSameDay(sourceMs: Long, targetMs: Long) =
    daysBetween(sourceMs, targetMs) == 0.toLong()

fun now() =
    calendarOf(-1.toLong())
