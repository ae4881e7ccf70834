package address.model

import api.model.Address
import k.l.e.s.c

/**
 * addresses may be null; both address use cases turn that into an empty list.
 */
data class AddressesResponse(
    @field:c(alternate = ["autocomplete_addresses"], value = "addresses") val addresses: List<Address>?
)
