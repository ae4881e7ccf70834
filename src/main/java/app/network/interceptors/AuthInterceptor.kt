/*
 * Attaches a bearer access token while the session is logged in, leaving any existing
 * Authorization header as it is. Logged-out requests pass through unchanged.
 */
package app.network.interceptors

import app.auth.IdpSession
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val identityAgent: IdpSession) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var original = chain.request()


        if (identityAgent.isLoggedIn) {
            val requestBuilder = original.newBuilder()

            requestBuilder
                    .headerIfAbsent(original, "Authorization", "Bearer ${identityAgent.token.accessToken}")

            original = requestBuilder.build()
        }

        return chain.proceed(original)
    }
}
