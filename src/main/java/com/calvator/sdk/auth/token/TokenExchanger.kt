/*
 * Trades an OAuth2 authorization code for tokens asynchronously and reports the outcome through
 * one of two callbacks. Each exchange builds a fresh Retrofit client for the configured auth host,
 * using plain http when AppConfigs.isOverride() is true and https otherwise. It then posts the
 * code, verifier, client id and redirect URI to the "token" endpoint. Success is reported only for
 * a 2xx response with a body; transport failures and every other response go to the error
 * callback.
 */
package com.calvator.sdk.auth.token

import app.res.strings.AppConfigs
import com.calvator.sdk.auth.Configuration
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Exchanges OAuth2 code for access and possibly refresh tokens.
 *
 * It uses PKCE (Proof Key for Code Exchange), sending the code together with
 * [codeVerifier] which application generates during authentication.
 */
internal class TokenExchanger {

    /**
     * @return An instance of [TokenAPI] to remote authorization service.
     */
    private fun createAPI(configuration: Configuration): TokenAPI {
        val okHttpClient = OkHttpClient.Builder().build()

        val mapper = ObjectMapper()
        // Ignoring unknown JSON properties lets the server send fields that TokenResponse does not
        // declare without failing deserialization.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val retrofit = Retrofit.Builder()
                .baseUrl("${if (AppConfigs.isOverride()) "http" else "https"}://${configuration.environment.authHost}")
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .client(okHttpClient)
                .build()
        return retrofit.create(TokenAPI::class.java)
    }

    /**
     * Exchange OAuth2 [code] for access token(s) and calls a callbacks on success or failure.
     */
    fun performTokenExchange(configuration: Configuration,
                             code: String,
                             codeVerifier: String?,
                             onSuccess: (tokenResponse: TokenResponse) -> Unit,
                             onError: (throwable: Throwable) -> Unit) {
        val call = createAPI(configuration)
                .performTokenExchange(
                        "token",
                        configuration.clientId,
                        code,
                        codeVerifier,
                        configuration.redirectUri,
                        GRANT_TYPE
                )

        // enqueue runs the request off the calling thread, and on Android Retrofit delivers these
        // callbacks on the main thread.
        call.enqueue(object : Callback<TokenResponse> {
            override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                onError(t)
            }

            override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
                val tokenResponse = response.body()
                if (response.isSuccessful && tokenResponse != null) {
                    onSuccess(tokenResponse)
                } else {
                    // A non-2xx status or an empty body becomes an exception whose message holds
                    // the status code, the HTTP message and the raw error body. For example,
                    // "Error: 400 - Bad Request" is followed by the body on a new line.
                    val error = StringBuilder().append("Error: ").append(response.code())
                            .append(" - ").append(response.message()).append("\n")
                            .append(response.errorBody()?.string() ?: "").toString()
                    onError(Exception(error))
                }
            }
        })
    }

    companion object {
        private const val GRANT_TYPE = "authorization_code"
    }
}
