/*
 * Adds headers to every outgoing OkHttp request, then forwards the rebuilt request down the chain:
 * a User-Agent when one is configured, and a Basic Authorization header that carries the token
 * unchanged.
 */
package com.calvator.identity.recovery.network

import okhttp3.Interceptor
import okhttp3.Response

internal class RecoveryAuthInterceptor(
    private val authToken: String,
    private val userAgent: String? = null
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()

        // A null or blank agent leaves any User-Agent the request already has.
        if (!userAgent.isNullOrBlank()) {
            builder.header(HEADER_USER_AGENT, userAgent)
        }

        builder.header(HEADER_AUTHORIZATION, "$TOKEN_TYPE_BASIC $authToken")

        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val TOKEN_TYPE_BASIC = "Basic"
    }
}
