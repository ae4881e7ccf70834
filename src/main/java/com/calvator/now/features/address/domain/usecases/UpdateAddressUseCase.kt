/*
 * Contract for changing an address asynchronously, with success or failure reported through
 * Result; AddressError carries a limit-reached or out-of-area reason.
 */
package com.calvator.now.features.address.domain.usecases

import api.model.LocationInfo

interface UpdateAddressUseCase {
    class AddressError(val type: AddressErrorReason) : Exception() {
        enum class AddressErrorReason {
            LIMIT_REACHED,
            OUT_OF_AREA
        }
    }

    suspend fun updateAddress(newAddress: LocationInfo): Result<Unit>
}
