package com.calvator.sdk.auth.token

import com.calvator.sdk.auth.AuthStateStorage
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * When the server responds with the status code 401, meaning Unauthorized, [TokenRefresherAuthenticator]
 * grabs new access token from the authorization server using the refresh token.
 */
internal class TokenRefresherAuthenticator(private val authStateStorage: AuthStateStorage): Authenticator {
    /**
     * This refresher is separate from the interceptor's.
     */
    private val tokenRefresher = TokenRefresher(authStateStorage)

    /**
     * Returning null makes OkHttp stop retrying and hand back the 401.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Without a refresh token there is nothing to retry with.
        val refreshToken = authStateStorage.getState()?.refreshToken ?: return null
        val rejectedToken = authStateStorage.getState()?.accessToken
        tokenRefresher.refreshToken(refreshToken)
        // Retries the original request with the freshly stored token. If the refresh cleared the
        // state, or failed and left the rejected token stored, it returns null.
        return authStateStorage.getState()?.takeIf { it.accessToken != rejectedToken }?.let {
            AuthInterceptor.addTokenToRequest(response.request, it.accessToken)
        }
    }
}
