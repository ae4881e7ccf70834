package com.calvator.identity.recovery.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.Headers

internal class ExtraHeadersInterceptor(private val headers: Headers) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Sets the configured headers on the request
        val request = chain.request().newBuilder().apply {
            // Each one replaces a header of the same name; the request's other headers are kept.
            headers.forEach { (name, value) -> header(name, value) }
        }.build()

        return chain.proceed(request)
    }
}
