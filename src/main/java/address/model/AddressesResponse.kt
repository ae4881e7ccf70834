/*
 * Gson wrapper for an address list read from either the addresses or the autocomplete_addresses
 * key; the list may be null.
 */
package address.model

import api.model.Address
import com.google.gson.annotations.SerializedName

data class AddressesResponse(
    @field:SerializedName(alternate = ["autocomplete_addresses"], value = "addresses") val addresses: List<Address>?
)
