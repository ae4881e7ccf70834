/*
 * Adds the client's user agent and HTTP Basic credentials to every outgoing request before passing
 * it down the OkHttp chain.
 */
package com.calvator.auth.core.idp.network

import okhttp3.Interceptor
import okhttp3.Response

internal class AuthorizationInterceptor(
    private val clientConfig: ClientConfig,
    private val encoder: Base64Encoder,
) : Interceptor {

    /**
     * Joins clientId and clientSecret with a colon, then Base64-encodes the result; this is
     * recomputed for each request.
     */
    private fun basicAuthorization() = encoder.base64Encode("${clientConfig.clientId}:${clientConfig.clientSecret}")

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends values, so any header of the same name already on the request is kept
        // alongside the new one.
        val newRequest = chain.request()
            .newBuilder()
            .addHeader(HEADER_USER_AGENT, clientConfig.agent)
            .addHeader("Authorization", "$TOKEN_TYPE_BASIC ${basicAuthorization()}")
            .build()

        return chain.proceed(newRequest)
    }
}
