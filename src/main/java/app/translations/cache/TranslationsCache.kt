/*
 * Keeps a locale-to-key-to-string translation map in memory and persists it as Gson JSON under a
 * single SharedPreferences key. The stored JSON is loaded on the first read, and a save replaces
 * the in-memory copy and writes through.
 */
package app.translations.cache

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class TranslationsCache(
    private val sharedPref: SharedPreferences,
    private val gson: Gson,
) :
    TranslationCache {

    private var translations: Map<Locale, Map<String, String>>? = null

    override fun getTranslations(): Map<Locale, Map<String, String>> {
        // If nothing is stored, the field stays null, so preferences are read again on the next
        // call while an empty map is returned.
        translations = translations ?: readCachedTranslations()
        return translations ?: emptyMap()
    }

    override fun saveTranslations(obj: Map<Locale, Map<String, String>>) {
        this.translations = obj
        // With commit set to true, the call blocks until the write completes.
        sharedPref.edit(commit = true) {
            putString(
                TRANSLATIONS_CACHE,
                gson.toJson(obj)
            )
        }
    }

    private fun readCachedTranslations(): Map<Locale, Map<String, String>>? {
        return sharedPref.getString(TRANSLATIONS_CACHE, null)
            ?.let {
                gson.fromJson<Map<Locale, Map<String, String>>>(
                    it,
                    object : TypeToken<Map<Locale, Map<String, String>>>() {}.type
                )
            }
    }

    private companion object {
        const val TRANSLATIONS_CACHE = "translations_cache"
    }
}
