/*
 * Supplies the current locale used to choose which translations apply.
 */
package app.translations.cache

import java.util.Locale

interface LocaleManager {

    fun getLocale(): Locale
}
