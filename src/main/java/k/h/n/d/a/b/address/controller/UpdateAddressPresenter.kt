/*
 * Presenter contract: load the stored location into the view, and submit the edited address
 * fields.
 */
package k.h.n.d.a.b.address.controller

import app.resources.Presenter

interface UpdateAddressPresenter : Presenter<UpdateAddressView> {
    fun loadLocationInfo()
    fun updateAddress(doorNumber: String, building: String, street: String?, area: String)
}
