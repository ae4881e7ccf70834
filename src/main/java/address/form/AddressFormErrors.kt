/*
 * Declares the field errors an address form can show: missing or too short.
 */
package address.form

interface AddressFormErrors {
    fun showBuildingTooShort()
    fun showNicknameMissing()
    fun showBuildingMissing()
    fun showNicknameTooShort()
    fun showAreaMissing()
    fun showUnitNumberMissing()

}
