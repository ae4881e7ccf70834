/*
 * Turns a message timestamp into a chat label whose wording depends on how many calendar days old
 * it is. formatMessageTime counts the days with daysBetween, which compares start-of-day
 * calendars, and then picks a SimpleDateFormat pattern. The pattern is applied in the caller's
 * time zone, but the day count uses the device's default zone.
 */
package app.chat

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ChatDateFormatter {
    companion object DateHelper {
        fun formatMessageTime(context: Context, epochMillis: Long, timeZoneStr: String): String {
            val messageDate = Date(epochMillis)
            val nowDate = Calendar.getInstance().time

            val daysFromToday = daysBetween(messageDate, nowDate)

            // Example: 0 days gives "Today, 09:15 AM" and 1 gives the yesterday text. Values from
            // 2 to 6 give the weekday name. A gap of 7 or more days, or a negative count for a
            // future timestamp, gives the day and month.
            val pattern = when {
                // Single quotes in the localized text are doubled so that SimpleDateFormat treats
                // the whole string as a literal.
                daysFromToday == 0L -> "'${context.getString(StringIds.chat_date_todayText).replace("'", "''")}', hh:mm aa"
                daysFromToday == 1L -> "'${context.getString(StringIds.chat_date_yesterdayText).replace("'", "''")}', hh:mm aa"
                daysFromToday > 1 && daysFromToday < 7 -> "EEEE, hh:mm aa"
                else -> "d MMM, hh:mm aa"
            }

            val simpleDateFormat = SimpleDateFormat(pattern)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(timeZoneStr)
            return simpleDateFormat.format(messageDate)
        }

        fun utcNow(): Long {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            return calendar.timeInMillis
        }

        /**
         * Counts whole calendar days from source to target, negative when source is later. A
         * message at 23:50 yesterday and a now of 00:10 today give 1, even though only 20 minutes
         * passed.
         */
        private fun daysBetween(source: Date, target: Date): Long {
            var difference = 0L
            val startDay = startOfDay(source)
            val endDay = startOfDay(target)
            // Only one of the two loops can run. Each step moves the start calendar one day toward
            // the end until they match.
            while (startDay.before(endDay)) {
                startDay.add(Calendar.DAY_OF_MONTH, 1)
                difference++
            }
            while (startDay.after(endDay)) {
                startDay.add(Calendar.DAY_OF_MONTH, -1)
                difference--
            }
            return difference
        }

        /**
         * Returns a Calendar in the default zone set to midnight of that date, so the time of day
         * plays no part in the comparison.
         */
        private fun startOfDay(date: Date): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar
        }
    }
}
