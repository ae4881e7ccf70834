/*
 * Adds the request headers to every call except those whose Retrofit method carries SkipAuth,
 * which the no-argument proceed extension sends on unchanged and returns first.
 */
package app.loyalty.network

import app.base.AppConfig
import app.base.AppEnvironment
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val authentication: AppConfig, private val configuration: AppEnvironment) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed() ?: run {
            val request = chain.request()
            // Headers are appended to the request's existing ones with add, so a name already
            // present keeps its value and gains a second one. The entries from
            // authentication.headers go in last.
            val headers = request.headers.newBuilder().apply {
                authentication.apiKey?.let { add("Agent", it) }
                add("Accept", "application/json")
                add("Accept-Language", configuration.locale().language)
                add("Provider-Access-Key", authentication.version)
                val isDebug = authentication.isDebug
                val authenticationType = if (isDebug) {
                    // construct bearer token
                    authentication.appName?.let { "Bearer $it" }
                } else {
                    authentication.baseUrl
                }
                // When isDebug is true and appName is null, neither Authorization nor accesstoken
                // is sent. When isDebug is false, the baseUrl value goes into both headers as it
                // is.
                if (authenticationType != null) {
                    add("Authorization", authenticationType)
                    // the raw token is sent in the accesstoken header too
                    if (!isDebug) {
                        add("accesstoken", authenticationType)
                    }
                }
                addAll(authentication.headers.toHeaders())
            }.build()
            val newRequest = request.newBuilder().headers(headers).build()
            chain.proceed(request = newRequest)
        }
    }
}
