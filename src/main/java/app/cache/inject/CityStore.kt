/*
 * Contract for a current city that can be observed, saved and read, plus lookups by location or
 * id.
 */
package app.cache.inject

import geo.City
import geo.Location
import kotlinx.coroutines.flow.Flow

interface CityStore {

    fun observeCities(): Flow<City?>

    fun saveCity(city: City)

    fun getCurrentCity(): City?

    fun findCity(location: Location): City?

    fun getCityById(id: Int): City?
}
