package app.cache.location

import app.domain.common.SuspendFunction
import geo.City
import geo.Location as Location2

interface FallbackCityInteractor : SuspendFunction<City?, FallbackCityInteractor.Input> {
    /**
     * Without a location, the city comes from the repository's address provider instead.
     */
    data class Input(
        val location: Location2? = null,
        val shouldSelectCity: Boolean = false
    )
}
