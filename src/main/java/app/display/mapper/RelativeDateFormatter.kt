/*
 * Formats a date as text relative to the current clock time.
 */
package app.display.mapper

import app.android.AppResources
import app.android.SystemClock
import app.android.formatAsDate
import app.android.formatAsWeekday
import app.android.sumMillis
import app.resources.LocaleManager as AppLocale
import app.res.strings.StringResourceIds
import app.translations.cache.LocaleManager
import java.util.Date

class RelativeDateFormatter(private val resources: AppResources,
                            private val localeProvider: LocaleManager) : DateFormatter {

    override fun formatDate(date: Date): String {
        val days = date.time sumMillis SystemClock.now()

        // The value from sumMillis is read as a whole number of days. 0 gives today and 1 gives
        // yesterday. 2 to 3 give the count, so 3 becomes "3" in the days-ago text. 4 to 6 give the
        // weekday name, 7 gives the last-weekday text, and 8 or more give the plain date. Any
        // negative value also lands in the count branch.
        return when {
            days == 0L          -> resources.getString(StringResourceIds.time_today)
            days == 1L          -> resources.getString(StringResourceIds.time_yesterday)
            days <= 3L          -> resources.formatString(StringResourceIds.time_daysAgo, days.toString())
            days <= 6L          -> date.formatAsWeekday(localeProvider.getLocale())
            days == 7L          -> resources.formatString(StringResourceIds.time_lastWeekday, date.formatAsWeekday(AppLocale.instance.getLocale()))
            else                -> date.formatAsDate(localeProvider.getLocale())
        }
    }
}
