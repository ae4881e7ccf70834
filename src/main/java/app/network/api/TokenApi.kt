/*
 * Posts a refresh token as a form field and returns the resulting User, through a Retrofit
 * interface separate from ApiService.
 */
package app.network.api

import app.user.model.User
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenApi {
    @FormUrlEncoded
    @POST("v1/users/refresh")
    fun refreshToken(@Field("refresh_token") refreshToken: String): Call<User>
}
