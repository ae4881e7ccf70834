/*
 * Suspending source of a City that reports failure inside a Result.
 */
package app.discover

import geo.City

interface DiscoverFetcher {
    suspend fun fetchDiscover(): Result<City>
}
