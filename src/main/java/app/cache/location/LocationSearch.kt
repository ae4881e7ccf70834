/*
 * Declares a suspend location search that turns an Input query into autocomplete addresses or an
 * empty marker.
 */
package app.cache.location

import app.discover.model.AutocompleteAddress
import app.domain.common.SuspendFunction

interface LocationSearch : SuspendFunction<LocationSearch.LocationSearchResult, LocationSearch.Input> {

    data class Input(val query: String)
    sealed class LocationSearchResult {
        data class Success(val locations: List<AutocompleteAddress>) : LocationSearchResult()
        object LocationSearchEmpty : LocationSearchResult()
    }
}
