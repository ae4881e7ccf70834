/*
 * Callbacks a location search presenter uses to drive its screen; finishWithResult defaults
 * address to null.
 */
package app.cart.members

import api.model.Address
import app.discover.model.AutocompleteAddress
import app.presentation.base.BaseView

interface LocationSearchView : BaseView {

    fun showLoadingError()

    fun navigateBack()

    fun finish()

    fun hideCancelButton()

    fun finishWithResult(address: Address? = null)

    fun showLocations(locations: List<AutocompleteAddress>)

    fun setLoading(isLoading: Boolean)
}
