package address.form

/**
 * The form errors that arrive while no form is on screen: each one is dropped.
 */
object SheetEventHub : AddressFormErrors {
    override fun showBuildingTooShort() {}
    override fun showNicknameMissing() {}
    override fun showBuildingMissing() {}
    override fun showNicknameTooShort() {}
    override fun showAreaMissing() {}
    override fun showUnitNumberMissing() {}
}
