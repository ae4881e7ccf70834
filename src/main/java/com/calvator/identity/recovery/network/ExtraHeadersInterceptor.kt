package com.calvator.identity.recovery.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.Headers

internal class ExtraHeadersInterceptor(private val headers: Headers) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Sets the configured headers as the request's headers
        val request = chain.request().newBuilder().apply {
            // Replaces, rather than merges with, any headers already on the request.
            headers(headers)
        }.build()

        return chain.proceed(request)
    }
}
