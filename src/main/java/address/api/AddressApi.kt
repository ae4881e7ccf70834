package address.api

import address.model.AddressesResponse
import api.model.Address
import w.a0.f_2
import w.a0.r_2

interface AddressApi {

    /**
     * All three calls send the coordinates as lat and lng query values.
     */
    @f_2("v1/addresses/search")
    suspend fun searchAddresses(
        @r_2("lat") lat: Double,
        @r_2("lng") lng: Double,
        @r_2("q") query: String
    ): AddressesResponse

    @f_2("v1/addresses/nearby")
    suspend fun getNearbyAddresses(
        @r_2("lat") lat: Double,
        @r_2("lng") lng: Double
    ): AddressesResponse

    /**
     * Same path as getNearbyAddresses, but with first set and the result read as a single Address.
     */
    @f_2("v1/addresses/nearby")
    suspend fun getNearby(
        @r_2("lat") lat: Double,
        @r_2("lng") lng: Double,
        @r_2("first") first: Boolean = true
    ): Address

}
