/*
 * Stores and returns translation strings grouped by locale, then by key.
 */
package app.translations.cache

import java.util.Locale

interface TranslationCache {

    fun getTranslations(): Map<Locale, Map<String, String>>

    fun saveTranslations(translations: Map<Locale, Map<String, String>>)
}
