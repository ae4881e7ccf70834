/*
 * Contract for an address search that can be switched off and reports start and results through
 * callbacks.
 */
package app.address.search

import api.model.Address
import geo.Location

interface AddressSearcher {
    var enabled: Boolean
    fun updateLocation(location: Location)
    fun search(query: String, startCb: () -> Unit, endCb: (List<Address>) -> Unit)
}
