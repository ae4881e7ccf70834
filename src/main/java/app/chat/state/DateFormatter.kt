/*
 * Builds chat date labels: a day word, weekday or full date picked by how many days ago the date
 * was, then the time.
 */
package app.chat.state

import app.android.SpannableResources
import app.bootstrap.config.ApplicationConfig
import app.chat.R
import app.util.calendar.daysBetween
import chat.util.format.currentTimeMillis
import chat.util.format.formatAsDate
import chat.util.format.formatAsWeekday
import chat.util.format.formatTimestamp
import java.util.Date
import java.util.Locale

class DateFormatter(
    private val res: SpannableResources,
    private val applicationConfig: ApplicationConfig
) : FriendlyDateFormatter {

    override fun format(date: Date): String {
        return "${formatRelativeDate(date)} ${formatTimestamp(date.time)}"
    }

    /**
     * Uses the configured locale provider when it is set and yields a value, otherwise the device
     * default.
     */
    fun getLocale(): Locale = applicationConfig.locale?.invoke() ?: Locale.getDefault()

    fun formatRelativeDate(date: Date): String {
        val daysAgo = daysBetween(date.time, currentTimeMillis())
        return when {
            daysAgo == 0L -> res.getString(R.string.chat_date_todayText)
            daysAgo == 1L -> res.getString(R.string.chat_date_yesterdayText)
            // Days two and three show a count, e.g. 3 fills the days-ago string with "3"; four to
            // six show only the weekday.
            daysAgo <= 3L -> res.formatString(
                R.string.chat_date_daysAgo,
                daysAgo.toString()
            )
            daysAgo <= 6L -> date.formatAsWeekday(getLocale())
            daysAgo == 7L -> res.formatString(
                R.string.chat_date_lastWeekday,
                date.formatAsWeekday(getLocale())
            )
            else -> date.formatAsDate(getLocale())
        }
    }
}
