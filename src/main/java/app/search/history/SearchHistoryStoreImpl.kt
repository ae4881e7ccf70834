/*
 * Keeps the ten most recent search queries for each settings key, saved as JSON in PrefsStore and
 * mirrored in an in-memory map. Reads check the map first and load from prefs on a miss. addQuery
 * updates both stores, and getQueries returns the newest query first.
 */
package app.search.history

import app.cache.inject.AuthRepository
import app.storage.PrefsStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SearchHistoryStoreImpl(
    private val gson: Gson,
    private val prefManager: PrefsStore,
    private val configRepository: AuthRepository
) : SearchHistoryStore {

    private val queryHistoryCache = mutableMapOf<String, List<String>>()

    /**
     * Example: with [a, b, c] stored, adding "b" gives [a, c, b], and getQueries then returns [b,
     * c, a].
     */
    override fun addQuery(query: String) {
        // Moves the query to the end and keeps only the 10 most recent ones
        val queries = (getHistory() - query + query).takeLast(10)
        putCachedHistory(queries)
        saveHistory(queries)
    }

    override fun getQueries(): List<String> = getHistory().reversed()

    private fun getCachedHistory() = queryHistoryCache[historyKey()]

    override fun clear() {
        // Clears the cached lists for every key, but removes only the current key from prefs.
        queryHistoryCache.clear()
        prefManager.remove(historyKey())
    }

    private fun getHistory(): List<String> = getCachedHistory() ?: loadHistory().also {
        putCachedHistory(it)
    }

    /**
     * A null settings key becomes the literal suffix "null", so all history recorded without
     * settings shares one key.
     */
    private fun historyKey() = "SEARCH_HISTORY_${currentConfigId()}"

    private fun putCachedHistory(history: List<String>) {
        queryHistoryCache[historyKey()] = history
    }

    private fun saveHistory(history: List<String>) {
        prefManager.putString(historyKey(), gson.toJson(history))
    }

    private fun loadHistory(): List<String> {
        // A missing entry or a JSON null both give an empty list.
        return prefManager.getString(historyKey(), null)
            ?.let { history ->
                gson.fromJson(
                    history,
                    object : TypeToken<List<String>>() {}.type
                )
                    ?: emptyList<String>()
            }
            ?: emptyList()
    }

    private fun currentConfigId() = configRepository.getSettings()?.key
}
