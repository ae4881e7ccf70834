/*
 * Date and number formatting for times shown in the locale that LocaleManager reports. Each call
 * builds a fresh SimpleDateFormat from a pattern supplied by app.android.timePattern. When the
 * locale language is Arabic, formatAsTime swaps in the English NumberFormat, so digits come out as
 * 0 to 9.
 */
package app.order.tracking

import app.resources.LocaleManager
import app.translations.cache.SupportedLocales
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Created on first use, then shared by every call to englishNumberFormat.
 */
private val englishNumberFormatLazy = lazy {
    NumberFormat.getInstance(Locale.ENGLISH)
}

/**
 * Copies the time into a Calendar in the default time zone and zeroes only the millisecond field.
 * It returns a new Date and leaves the receiver unchanged.
 */
public fun Date.cutMilliseconds(): Date {
    return Calendar.getInstance().also {
        it.time = this
        it.set(Calendar.MILLISECOND, 0)
    }.time
}

public fun Date.formatAsTime(withMinutes: Boolean = false): String {
    // When withMinutes is true, no date is passed to timePattern; otherwise this date is passed.
    val pattern = app.android.timePattern(date = if (withMinutes) null else this)
    val dateFormat = SimpleDateFormat(pattern, LocaleManager.instance.getLocale())
    dateFormat.setNumberFormat(localeNumberFormat())
    return dateFormat.format(this)
}

public fun Date.formatAsTimeOrDate(): String {
    val today = Calendar.getInstance()
    val day = Calendar.getInstance().also { it.time = this }
    // Today means the same year and day of year in the default time zone. For example, 23:59
    // yesterday is not today, even seconds after midnight.
    val isToday = today.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
        today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)

    // Other days append month, day and year to the time pattern; a pattern "HH:mm" would become
    // "HH:mm MMM d, yyyy". No number format is set here, so digits follow the locale.
    val id = if (isToday) app.android.timePattern(this) else app.android.timePattern(this) + " MMM d, yyyy"
    val format = SimpleDateFormat(id, LocaleManager.instance.getLocale())

    return format.format(this)
}

public fun localeNumberFormat(): NumberFormat {
    // Only the language is compared, so every Arabic region variant gets the English format.
    return if (LocaleManager.instance.getLocale().language == SupportedLocales.getArabic().language) englishNumberFormat()
    else NumberFormat.getInstance(LocaleManager.instance.getLocale())
}

public fun englishNumberFormat(): NumberFormat {
    return englishNumberFormatLazy.value
}
