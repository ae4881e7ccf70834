/*
 * Retrofit endpoints for the recovery flow: fetching challenges for a client by OTP and phone
 * number, posting answers, and updating the password. Each call returns a Response, so a
 * non-success HTTP status comes back as a value and is not thrown.
 */
package com.calvator.identity.recovery.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RecoveryApi {

    @GET("challenges/{clientId}:")
    suspend fun getChallenges(
        @Path("clientId") clientId: String,
        @Query("otp") otp: String,
        @Query("phoneNumber") phoneNumber: String
    ) : Response<Challenges>

    @POST("notification/{clientId}")
    suspend fun sendSolution(
        @Path("clientId") clientId: String,
        @Body parameters: ChallengeSolutionParameters
    ) : Response<Void>

    @PUT("password")
    suspend fun updatePassword(
        @Body parameters: UpdatePasswordParameters
    ) : Response<Void>
}
