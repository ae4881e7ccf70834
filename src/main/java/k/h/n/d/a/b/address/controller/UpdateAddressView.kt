/*
 * Callbacks the presenter uses to show data, loading state, failures and successful completion.
 */
package k.h.n.d.a.b.address.controller

import api.model.LocationInfo

interface UpdateAddressView {
    fun showUpdateFailed()
    fun showDoorNumberUpdateFailed()
    fun setLoading(loading: Boolean)
    fun closeOnSuccess()
    fun showLocationInfo(locationInfo: LocationInfo)
}
