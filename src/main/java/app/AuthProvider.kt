/*
 * Exposes payment configuration that is read from the user manager on every access, so a refreshed
 * token is picked up without rebuilding. The API key is the current access token, or empty when
 * there is no user or token.
 */
package app

import app.cache.inject.UserManager
import app.payments.events.PaymentConfig
import okhttp3.Interceptor

class AuthProvider(
    private val userRepository: UserManager,
    private val tokenRefreshInterceptor: Interceptor
) : PaymentConfig {
    override val appId: String get() = APP_ID
    override val apiKey: String get() =
        userRepository.getUser()?.token?.accessToken ?: ""
    override val guestAuthorization: String get() = "Bearer ${userRepository.getUser()?.token?.accessToken}"

    companion object {
        private const val APP_ID = "YOUR_APP_ID"
    }

    override val authInterceptor: Interceptor get() = tokenRefreshInterceptor
}
