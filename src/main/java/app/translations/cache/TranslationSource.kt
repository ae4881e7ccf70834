/*
 * Source of translations: reload from cache, fetch remotely, look up by key.
 */
package app.translations.cache

interface TranslationSource {

    fun refresh()

    suspend fun fetchTranslations()

    fun getTranslation(key: String): String?
}
