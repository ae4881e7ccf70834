package address.details

import address.form.AddressFormErrors

/**
 * Field errors plus the server-side outcomes of saving an address.
 */
interface AddressDetailsValidation : AddressFormErrors {
    fun showAddressLimitReached()
    fun showCityNotSupported()
    fun showSavingError(message: String?)
    fun showOutOfServiceArea()
}

/**
 * Shown while the form's views are gone, so late results touch nothing.
 */
object NoOpAddressDetailsValidation : AddressDetailsValidation {
    override fun showAddressLimitReached() {}
    override fun showCityNotSupported() {}
    override fun showSavingError(message: String?) {}
    override fun showOutOfServiceArea() {}
    override fun showBuildingTooShort() {}
    override fun showNicknameMissing() {}
    override fun showBuildingMissing() {}
    override fun showNicknameTooShort() {}
    override fun showAreaMissing() {}
    override fun showUnitNumberMissing() {}
}
