/*
 * Declares the token endpoint's two form-encoded POSTs: one trades an authorization code for
 * tokens, the other trades a refresh token for new ones. Both decode into TokenResponse, and the
 * caller supplies the endpoint path segment.
 */
package com.calvator.sdk.auth.token

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface of the remote token API.
 */
internal interface TokenAPI {

    /**
     * A null codeVerifier makes Retrofit omit the code_verifier field.
     */
    @FormUrlEncoded
    @POST("/{endpoint}")
    fun performTokenExchange(@Path("endpoint") endpoint: String,
                             @Field("client_id") clientId: String,
                             @Field("code") code: String,
                             @Field("code_verifier") codeVerifier: String?,
                             @Field("redirect_uri") redirectUri: String,
                             @Field("grant_type") grantType: String): Call<TokenResponse>

    @FormUrlEncoded
    @POST("/{endpoint}")
    fun refresh(@Path("endpoint") endpoint: String,
                @Field("refresh_token") refreshToken: String,
                @Field("client_id") clientId: String,
                @Field("grant_type") grantType: String): Call<TokenResponse>
}
