package app.network.interceptor2

import app.payments.events.AppContext
import app.payments.events.NameProvider
import app.payments.events.PaymentConfig
import t.d0
import t.w_2

internal class ConfigurableAuthInterceptor(
    private val authenticationProvider: PaymentConfig,
    private val configurationProvider: AppContext,
    private val userInfoProvider: NameProvider,
    private val skipAuth: Boolean = false
) : w_2 {
    override fun intercept(chain: w_2.a): d0 {
        val request = chain.c()
        // Logged-in users get a Bearer API key; otherwise the locale value is sent as
        // Authorization as-is.
        val authorization = if (configurationProvider.isLoggedIn) {
            "Bearer ${authenticationProvider.apiKey}"
        } else {
            authenticationProvider.locale
        }
        // Removing "Bearer" makes an empty key count as blank, e.g. "Bearer " becomes " " and is
        // rejected. This check runs even when skipAuth is set.
        if (authorization.replace("Bearer", "").isBlank()) {
            return invalidTokenResponse(chain)
        }
        val requestBuilder = request.i()
        val providerAccessKey = authenticationProvider.baseUrl
        val lang = configurationProvider.userLocale.language
        val userAgent = configurationProvider.userId
        val signedInUserId = userInfoProvider.name
        val appName = configurationProvider.appName
        val headers = authenticationProvider.headers
        val maybeNewRequest = addRequestHeaders(
            requestBuilder = requestBuilder, authorization = authorization,
            providerAccessKey = providerAccessKey, lang = lang, userAgent = userAgent,
            signedInUserId = signedInUserId, appName = appName, headers = headers,
            skipAuth = skipAuth
        )
        val newRequest = maybeNewRequest.b()
        return chain.a(newRequest)
    }
}
