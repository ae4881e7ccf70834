/*
 * Attaches the user's bearer token to each outgoing request. If the token is expired for the
 * request's threshold, a refresh runs first. If the response is judged unauthorized, the
 * interceptor refreshes again and retries once, using the same threshold for the retry's refresh.
 */
package app.network.interceptor

import app.auth.token.TokenRefreshUseCase
import app.auth.token.tokenExpirationThreshold
import app.cache.inject.UserManager
import app.network2.catchBadNetwork
import app.ui.util.isUnauthorized
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class AuthorizationInterceptor(
    private val userRepository: UserManager,
    private val tokenRefreshUseCase: TokenRefreshUseCase
) : Interceptor {

    // Replaces any earlier Authorization header so a retry carries only the refreshed token.
    private fun addAuthorizationHeader(
        requestBuilder: Request.Builder
    ) {
        // With no user or no access token nothing is set, so the request keeps any Authorization
        // header it arrived with.
        userRepository.getUser()?.token?.accessToken
            ?.let { token ->
                requestBuilder.header("Authorization", "Bearer $token")
            }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val threshold = chain.request().tokenExpirationThreshold()

        if (userRepository.isTokenExpired(threshold)) {
            Timber.d("Token Expired! -> try to refresh first time")
            tokenRefreshUseCase.refresh(threshold)
        }

        addAuthorizationHeader(requestBuilder)

        var response = chain.catchBadNetwork(requestBuilder.build())
        if (isUnauthorized(userRepository.getUser(), response)) {
            // The rejected response is closed before the chain proceeds again.
            response.close()
            Timber.d("Token Expired! -> try to refresh second time")
            // refresh re-checks isTokenExpired. If the token is not expired by this threshold, no
            // refresh happens and the retry resends the same token.
            tokenRefreshUseCase.refresh(threshold)
            addAuthorizationHeader(requestBuilder)
            response = chain.catchBadNetwork(requestBuilder.build())
        }
        return response
    }

}
