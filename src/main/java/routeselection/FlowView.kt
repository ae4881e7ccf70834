/*
 * Declares a Presenter bound to a ContentView. It takes step, enabled state, note and address
 * choices from the screen, and it opens pickers by request code.
 */
package routeselection

import api.model.AddressItem
import app.resources.Presenter

/**
 * onPickupSelected and onDropOffSelected take a whole AddressItem, while onLocationClicked takes only a
 * RouteSelectionItem.Location.
 */
interface FlowView : Presenter<ContentView> {

    fun setStep(step: Int)
    fun onPickupSelected(pickup: AddressItem)
    /**
     * Only the pickup pickers and the drop-off picker take a request code here.
     */
    fun openBuyPickupPicker(requestCode: Int)
    fun setEnabled(isEnabled: Boolean)
    fun onProceedClicked()
    fun onDropOffSelected(dropOff: AddressItem)
    fun onLocationClicked(item: RouteSelectionItem.Location)
    fun onLowCaptainAvailabilityConfirmed()
    fun openSendPickupPicker(requestCode: Int)
    fun openDropOffPicker(requestCode: Int)
    fun refresh()
    /**
     * Has the same signature as ContentView.setLoading.
     */
    fun setLoading(isLoading: Boolean)
    fun onNoteChanged(note: String)

}
