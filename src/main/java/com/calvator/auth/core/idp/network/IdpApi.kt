/*
 * Declares the identity service endpoints as suspend Retrofit calls that return Response wrappers,
 * so a non-2xx reply comes back with its error body instead of throwing. Paths are relative to the
 * Retrofit base URL, and the four token calls all post a form to the same token path, differing
 * only in the fields they send.
 */
package com.calvator.auth.core.idp.network

import com.calvator.auth.core.idp.otp.Otp
import com.calvator.auth.core.idp.otp.OtpRequestParameters
import com.calvator.auth.core.idp.token.Token
import com.calvator.auth.core.idp.tokenRefresh.RefreshToken
import com.calvator.auth.core.idp.user.UserParameters

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The network interface for the API - this is an interface for Retrofit to
 * implement.
 */
interface IdpApi {

    @POST("v1/users")
    suspend fun saveUser(@Body parameters: UserParameters): Response<Token>

    @POST("api/otp/v1/generate")
    suspend fun requestOtp(@Body parameters: OtpRequestParameters): Response<Otp>

    /**
     * Retrofit leaves out a form field whose value is null, so otpCode or password can be omitted
     * by passing null.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("phone") phone: String,
        @Field("otp_code") otpCode: String?,
        @Field("device_id") deviceId: String,
        @Field("password") password: String?
    ): Response<Token>

    /**
     * Sends the same path and fields as getTokenWithFacebook; which grant applies depends only on
     * grantType.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("token") idToken: String,
        @Field("device_id") deviceId: String
    ): Response<Token>

    @FormUrlEncoded
    @POST("token")
    suspend fun getTokenWithFacebook(
        @Field("grant_type") grantType: String,
        @Field("token") idToken: String,
        @Field("device_id") deviceId: String
    ): Response<Token>

    @FormUrlEncoded
    @POST("token")
    suspend fun requestTokenRefresh(
            @Field("grant_type") grantType: String,
            @Field("response_type") responseType: String,
            @Field("refresh_token") refreshToken: String): Response<RefreshToken>
}
