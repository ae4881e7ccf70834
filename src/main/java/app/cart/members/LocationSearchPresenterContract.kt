package app.cart.members

import app.discover.model.AutocompleteAddress
import app.presentation.base.Refreshable

/**
 * searchLocations gets only non-empty, debounced queries from LocationSearchFragment.
 */
interface LocationSearchPresenterContract : Refreshable<LocationSearchView> {

    fun onItemClicked(location: AutocompleteAddress)

    fun onBackPressed()

    fun onNavigateUp()

    fun onCancelSearch()

    fun searchLocations(query: String)
}
