package app.cache.inject

import geo.City
import geo.Location
import r.c.b3.e_2

interface CityStore {

    fun observeCities(): e_2<City>

    fun saveCity(city: City)

    /**
     * Lookups return null when nothing matches or no city is set.
     */
    fun getCurrentCity(): City?

    fun findCity(location: Location): City?

    fun getCityById(id: Int): City?
}
