package address.edit.presenter

import address.form.AddressFormErrors

/**
 * AddressFormErrors plus start, stop and destroy lifecycle hooks.
 */
interface SheetCallbacks: AddressFormErrors {

    fun onStart()

    fun onStop()

    fun onDestroy()
}
