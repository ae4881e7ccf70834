/*
 * Declares a suspend function that takes an optional location and a select flag and returns a
 * nullable City.
 */
package app.cache.location

import app.domain.common.SuspendFunction
import geo.City
import geo.Location

interface FallbackCityInteractor : SuspendFunction<City?, FallbackCityInteractor.Input> {
    data class Input(
        val location: Location? = null,
        val shouldSelectCity: Boolean = false
    )
}
