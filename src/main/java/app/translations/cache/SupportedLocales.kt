/*
 * Fixed list of app locales, English and Arabic, with English as the default locale.
 */
package app.translations.cache

import java.util.Locale

object SupportedLocales {

    private val ENGLISH = Locale("en")

    private val ARABIC = Locale("ar")

    private val SUPPORTED = listOf(ENGLISH, ARABIC)

    fun getSupportedLocales(): List<Locale> = SUPPORTED

    private val DEFAULT = ENGLISH

    fun getDefault(): Locale = DEFAULT

    fun getArabic(): Locale = ARABIC
}
