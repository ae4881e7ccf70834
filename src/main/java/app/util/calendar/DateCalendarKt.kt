/*
 * Date helpers; isCurrentYear compares years in the default time zone used by
 * Calendar.getInstance.
 */
package app.util.calendar

import java.util.Calendar
import java.util.Date

fun Date.isCurrentYear(): Boolean =
    toCalendar().year == now().year

fun Date.toCalendar(): Calendar =
    Calendar.getInstance().also { it.time = this }
