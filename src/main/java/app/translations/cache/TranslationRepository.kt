package app.translations.cache

import java.util.Locale
import timber.log.Timber

class TranslationRepository(
    private val api: TranslationApi,
    private val localeManager: LocaleManager,
    private val cache: TranslationCache
) : TranslationSource {

    /**
     * Set by the first getTranslation call; from then on fetchTranslations writes only to the
     * cache, and the in-memory map changes only through refresh.
     */
    @Volatile
    private var hasBeenQueried: Boolean = false

    @Volatile
    private var translations: Map<Locale, Map<String, String>> = mapOf()

    override fun refresh() {
        Timber.d("Start fetching translations")
        translations = cache.getTranslations()
        Timber.d("Cached translations = $translations")
    }

    override suspend fun fetchTranslations() {
        Timber.d("Start fetching from net")
        // A failed languages call is logged and the fetch returns here: nothing is saved and the
        // in-memory map is left as it was.
        val languages = runCatching { api.getLanguages() }
            .onFailure { e ->
                Timber.e(e)
            }.getOrNull() ?: return
        Timber.d("Languages fetched = $languages")

        val translations = HashMap<Locale, Map<String, String>>()
        for (language in (languages?.languages ?: emptyList())) {
            // If any one locale fails, the whole fetch returns here: nothing is saved and the
            // in-memory map is left as it was.
            val localizations = runCatching { api.getLocalizations(language.locale!!) }
                .onFailure { e ->
                    Timber.e(e)
                }.getOrNull() ?: return

            val parsedTranslations = parseTranslations(localizations)
            // Keys are compared with Locale equality, so Locale("en") will not match a
            // LocaleManager locale of Locale("en", "US").
            translations[Locale(language.locale)] = parsedTranslations
        }

        Timber.d("All translations retrieved from net = $translations")
        cache.saveTranslations(translations)

        // don't update translations if already queried
        if (!hasBeenQueried) {
            this.translations = translations
        }
    }

    override fun getTranslation(key: String): String? {
        hasBeenQueried = true
        return translations[localeManager.getLocale()]?.get(key)
    }

    /**
     * Only the "data" object of a map-shaped response is read; any other shape gives an empty map.
     */
    private fun parseTranslations(json: Any?): Map<String, String> {
        val result = HashMap<String, String>()
        if (json is Map<*, *>) {
            val data = json["data"]
            if (data is Map<*, *>) {
                flattenTranslations("", data, result)
            }
        }
        return result
    }

    private fun flattenTranslations(
        prefix: String,
        translations: Map<*, *>,
        result: MutableMap<String, String>
    ) {
        translations.forEach { (key, value) ->
            val fullKey = if (prefix.isNotEmpty()) "${prefix}_$key" else "$key"
            if (value is Map<*, *>) {
                flattenTranslations(fullKey, value, result)
            } else if (value != null) {
                // Null leaves are dropped and other leaves stringified; "..." becomes the ellipsis
                // character after placeholders are replaced.
                result[fullKey] = value.toString()
                    .let { replacePlaceholders(it) }
                    .replace("...", "…")
            }
        }
    }

    /**
     * Replaces all possible occurrences of [$PLACEHOLDER_TYPE(_NUMBER)] with the next placeholder in line.
     *
     * Not perfect, but it will do the trick 🤞
     *
     * This will be true in some cases:
     * [STRING_1] -> %1$s
     * [STRING_2] -> %2$s
     * [NUMBER_1] -> %3$s
     * [NUMBER_2] -> %4$s
     * [NUMBER] -> %5$s
     *
     * But this will hold some corner cases:
     * [STRING_2] -> %1$s
     * [STRING_21] -> %1$s
     *
     */
    private fun replacePlaceholders(translation: String): String {
        var processed = translation
        var index = 1
        for (type in PLACEHOLDER_TYPES) {
            var i = 1
            // Numbered placeholders are taken in order _1, _2, … and stop at the first gap; index
            // keeps counting across types, so "[STRING_1] of [NUMBER]" becomes "%1$s of %2$s".
            while (processed.contains("[${type}_$i]")) {
                processed = processed.replace("[${type}_$i]", "%$index\$s")
                i++
                index++
            }
            while (processed.contains("[$type")) {
                val regex = "\\[${type}_?[0-9]*\\]".toRegex()
                // Every remaining match of this type gets the same index in one pass. The escaped
                // dollar sign keeps the regex replacement from reading it as a group reference.
                val replaced = processed.replace(regex, "%$index\\\$s")
                // stop when the remaining occurrence is not a placeholder of this type
                if (replaced == processed) break
                processed = replaced
                index++
            }
        }
        return processed
    }

    private companion object {
        /**
         * Array order sets the numbering: earlier types get lower indices.
         */
        val PLACEHOLDER_TYPES = arrayOf(
            "STRING",
            "NUMBER",
            "MENUITEM",
            "RESTAURANT_COUNT",
            "RESTAURANT_NAME",
            "SEARCHTEXT",
            "COUNT",
            "NAME",
            "DISHNAME",
            "VERSION",

            "PHONE",
            "MENUITEM",
            "ORDER_ID",
            "DATE",
            "RESTAURANT",
            "RATING"
        )
    }
}
