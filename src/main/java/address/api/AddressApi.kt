/*
 * Declares Retrofit suspend endpoints for address search and nearby lookup, each taking latitude
 * and longitude as query parameters.
 */
package address.api

import address.model.AddressesResponse
import api.model.Address
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressApi {

    @GET("v1/addresses/search")
    suspend fun searchAddresses(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("q") query: String
    ): AddressesResponse

    @GET("v1/addresses/nearby")
    suspend fun getNearbyAddresses(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): AddressesResponse

    /**
     * Uses the same nearby path as getNearbyAddresses, but sends first=true by default and decodes
     * a single Address rather than the list wrapper.
     */
    @GET("v1/addresses/nearby")
    suspend fun getNearby(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("first") first: Boolean = true
    ): Address

}
