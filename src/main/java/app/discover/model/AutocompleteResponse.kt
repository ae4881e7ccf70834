/*
 * Response body holding autocomplete addresses, parsed by Gson from either "addresses" or
 * "autocomplete_addresses".
 */
package app.discover.model

import com.google.gson.annotations.SerializedName

data class AutocompleteResponse(
    @SerializedName(value = "addresses",
            alternate = ["autocomplete_addresses"]) var addresses: List<AutocompleteAddress>? = null
)
