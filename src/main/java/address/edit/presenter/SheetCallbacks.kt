package address.edit.presenter

import address.form.AddressFormErrors

/**
 * AddressFormErrors plus the saving, out-of-area and removing errors.
 */
interface SheetCallbacks: AddressFormErrors {

    fun showSavingError()

    fun showOutOfAreaError()

    fun showRemovingError()
}
