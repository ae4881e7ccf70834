/*
 * Declares a suspend lookup that yields the current City wrapped in a Result.
 */
package app.cache.location

import geo.City

interface GetCityByLocation {

    suspend fun getCity(): Result<City>
}
