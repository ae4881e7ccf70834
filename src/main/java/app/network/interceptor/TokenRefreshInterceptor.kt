/*
 * Refreshes the token before a request when it is expired for that request's threshold. After an
 * unauthorized response it refreshes once more and retries the request once.
 */
package app.network.interceptor

import app.auth.token.TokenRefreshUseCase
import app.auth.token.tokenExpirationThreshold
import app.cache.inject.UserManager
import app.network2.catchBadNetwork
import app.ui.util.isUnauthorized
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class TokenRefreshInterceptor(
    private val userRepository: UserManager,
    private val tokenRefreshUseCase: TokenRefreshUseCase
) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val threshold = chain.request().tokenExpirationThreshold()
        if (userRepository.isTokenExpired(threshold)) {
            Timber.d("Token Expired! -> try to refresh first time")
            tokenRefreshUseCase.refresh(threshold)
        }

        // No Authorization header is set here, so the retry carries the same headers as the first
        // attempt.
        var response = chain.catchBadNetwork(requestBuilder.build())
        if (isUnauthorized(userRepository.getUser(), response)) {
            // The rejected response is closed before the chain proceeds a second time.
            response.close()
            Timber.d("Toke Expired! -> try to refresh second time")
            tokenRefreshUseCase.refresh(threshold)
            response = chain.catchBadNetwork(requestBuilder.build())
        }
        return response
    }
}
