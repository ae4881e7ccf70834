/*
 * Contract for a list of recent search queries that can be cleared.
 */
package app.search.history

interface SearchHistoryStore {
    fun getQueries(): List<String>

    fun addQuery(query: String)

    fun clear()
}
