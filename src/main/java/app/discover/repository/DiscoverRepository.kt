/*
 * Loads the initial discover list and fetches listings for a query.
 */
package app.discover.repository

interface DiscoverRepository {
    suspend fun loadInitialItems(): DiscoverData?
    suspend fun searchItems(query: String): DiscoverData?
}
