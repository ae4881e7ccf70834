package address.details

import api.model.LocationInfo

/**
 * The new-address form screen. setSaveEnabled and setReadOnly do nothing unless the screen's
 * layout supports them.
 */
interface AddressDetailsView {
    fun getValidation(): AddressDetailsValidation
    fun showAddress(address: LocationInfo, isNamed: Boolean, focusInvalid: Boolean)
    fun setOptionalSaveVisible(visible: Boolean)
    fun setNicknameVisible(visible: Boolean)
    fun setSaveEnabled(enabled: Boolean) {}
    fun setReadOnly(readOnly: Boolean) {}
    fun setSaveLoading(loading: Boolean)
    fun setBusy(busy: Boolean)
    fun onAddressSaved(address: LocationInfo)
    fun returnResult(address: LocationInfo, optionalSave: Boolean)
}
