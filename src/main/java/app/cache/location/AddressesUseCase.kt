/*
 * Declares the addresses use case, whose run defaults refresh to true and returns either a list of
 * LocationInfo or an empty marker.
 */
package app.cache.location

import api.model.LocationInfo

interface AddressesUseCase {

    suspend fun run(refresh: Boolean = true): AddressesResult

    sealed class AddressesResult {
        data class Success(val addresses: List<LocationInfo>) : AddressesResult()
        object AddressesEmpty : AddressesResult()
    }
}
