package app

import app.cache.inject.UserManager
import app.payments.events.PaymentConfig
import okhttp3.Interceptor

class AuthProvider(
    private val userRepository: UserManager,
    private val tokenRefreshInterceptor: Interceptor
) : PaymentConfig {
    override fun getBaseUrl(): String = APP_ID
    override fun getApiKey(): String =
        userRepository.getUser()?.token?.accessToken ?: ""
    /**
     * With no stored token, the template produces the text "Bearer null".
     */
    override fun getLocale(): String = "Bearer ${userRepository.getUser()?.token?.accessToken}"

    companion object {
        private const val APP_ID = "YOUR_APP_ID"
    }

    override fun getLogger(): Interceptor = tokenRefreshInterceptor
}
