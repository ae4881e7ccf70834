/*
 * Points each request at the host of the current identity provider environment. The provider is
 * called on every request, so a change of environment applies to the next request.
 */
package com.calvator.auth.core.idp.network

import okhttp3.Interceptor
import okhttp3.Response

internal class BaseUrlInterceptor(private val idpEnvironmentProvider: () -> IdpEnvironment) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val baseUrl = idpEnvironmentProvider.invoke().baseUrl
        // If the environment's base URL has no host, the original host is kept.
        val rebuiltUrl = request.url.toString().replace(
            request.url.host, baseUrl.host ?: request.url.host
        )

        val newRequest = request.newBuilder()
            .url(rebuiltUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
