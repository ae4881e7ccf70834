/*
 * Declares the Retrofit GET that asks whether this client is allowed, sending the position as a
 * header.
 */
package superapp.core.eublock.api

import com.calvator.superapp.core.eublock.EuBlockResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface ConsumerGateway {
    @Headers("Authorization: <CONSUMER_EDGE_SERVICE_API_KEY>")
    @GET("v1/client/allowed")
    suspend fun checkAllowed(@Header("x-calvator-position") location: String?): EuBlockResponse
}
