package com.calvator.sdk.auth.token

import com.calvator.sdk.auth.AuthStateStorage
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Handles requests to the server by acquiring user's access token
 * and adding it to Authorization HTTP header.
 *
 * Whenever it's close to expiration (within 5 seconds), it renews
 * the token using [TokenRefresher].
 */
internal class AuthInterceptor(private val authStateStorage: AuthStateStorage,
                               private val tokenRefresher: TokenRefresher = TokenRefresher(authStateStorage)) : Interceptor {
    /**
     * @return true if current access token has expired or will expire in 5 seconds
     */
    private fun isAccessTokenOnTheVergeOfExpiryOrExpired(): Boolean {
        // A missing expiry counts as expired. Example: an expiresAt 4,000 ms ahead is under 5,000,
        // so it refreshes.
        val expiresAt = authStateStorage.getState()?.expiresAt
        return expiresAt == null || expiresAt - System.currentTimeMillis() < 5000
    }

    /**
     * Interception method for requests that needs authorization.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Without a stored state the request goes out unchanged, with no Authorization header.
        val authState = authStateStorage.getState() ?: return chain.proceed(chain.request())

        if (isAccessTokenOnTheVergeOfExpiryOrExpired() && authState.refreshToken != null) {
            // Blocks this call until the refresh finishes.
            tokenRefresher.refreshToken(authState.refreshToken)
        }

        // Reads the state again because the refresh may have replaced it or set it to null.
        return authStateStorage.getState()?.let {
            chain.proceed(addTokenToRequest(chain.request(), it.accessToken))
        } ?: chain.proceed(chain.request())
    }

    companion object {
        private const val HEADER_ACCESS_TOKEN = "Authorization"
        private const val HEADER_BEARER_ACCESS_VALUE = "Bearer %s"

        /**
         * The old header is removed first so exactly one Authorization header is sent. This also
         * replaces a stale token when a request is retried.
         */
        fun addTokenToRequest(request: Request, token: String): Request {
            return request.newBuilder()
                    .removeHeader(HEADER_ACCESS_TOKEN)
                    .addHeader(HEADER_ACCESS_TOKEN, String.format(HEADER_BEARER_ACCESS_VALUE, token))
                    .build()
        }
    }
}
