/*
 * Declares storage and retrieval of saved addresses, plus a sealed Result type describing load and
 * validation states.
 */
package k.h.d.t.repository

import api.model.ErrorResponse
import api.model.LocationInfo

interface AddressesRepository {

    /**
     * This nested Result shadows kotlin.Result inside the interface, which is why fetchAddress
     * names kotlin.Result in full.
     */
    sealed class Result {
        object Initial : Result()
        object Loading : Result()
        data class Success(val locationInfo: LocationInfo) : Result()
        data class InnerError(val e: Exception) : Result()
        data class ValidationError(var errorResponse: ErrorResponse? = null) : Result()
        object Empty : Result()
    }

    /**
     * The result is nullable, and GetLocationAndAddressesUseCaseImpl treats null as an empty list.
     */
    fun getAddresses(cityId: Int?=null,fetchNetwork:Boolean=false):List<LocationInfo>?

    suspend fun fetchAddress(locationInfo: LocationInfo): kotlin.Result<LocationInfo>

    fun observeAddresses(): kotlinx.coroutines.flow.Flow<Int>

    fun reset()

    fun clearAddresses()

    fun hasAddress(locationId: Int):Boolean

    fun deleteAddress(id: Int)

    fun removeAddress(id: Int)

    fun selectAddress(id: Int)

    fun validate(locationInfo: LocationInfo): Result
}
