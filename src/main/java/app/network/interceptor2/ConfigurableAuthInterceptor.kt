/*
 * An OkHttp interceptor that chooses the Authorization value by login state, rejects a blank one
 * locally, and otherwise adds the shared headers through addRequestHeaders before proceeding. It
 * sends no accessToken header, because addRequestHeaders is called without one and its default is
 * empty.
 */
package app.network.interceptor2

import app.payments.events.AppContext
import app.payments.events.NameProvider
import app.payments.events.PaymentConfig
import okhttp3.Response
import okhttp3.Interceptor

internal class ConfigurableAuthInterceptor(
    private val authenticationProvider: PaymentConfig,
    private val configurationProvider: AppContext,
    private val userInfoProvider: NameProvider,
    private val skipAuth: Boolean = false
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Logged-in users get a Bearer API key; otherwise the guest authorization is sent as
        // Authorization as-is.
        val authorization = if (configurationProvider.isLoggedIn) {
            "Bearer ${authenticationProvider.apiKey}"
        } else {
            authenticationProvider.guestAuthorization
        }
        // Removing Bearer catches a logged-in user with a blank key: "Bearer " becomes " ", which
        // is blank, so the 500 Invalid Token response is returned. A blank guest value fails the
        // same way.
        if (authorization.replace("Bearer", "").isBlank()) {
            return invalidTokenResponse(chain)
        }
        val requestBuilder = request.newBuilder()
        val providerAccessKey = authenticationProvider.appId
        val lang = configurationProvider.userLocale.language
        val userAgent = configurationProvider.userId
        val signedInUserId = userInfoProvider.name
        val appName = configurationProvider.appName
        val headers = authenticationProvider.headers
        // With skipAuth set, the chosen authorization is still computed and checked but is not
        // sent.
        val maybeNewRequest = addRequestHeaders(
            requestBuilder = requestBuilder, authorization = authorization,
            providerAccessKey = providerAccessKey, lang = lang, userAgent = userAgent,
            signedInUserId = signedInUserId, appName = appName, headers = headers,
            skipAuth = skipAuth
        )
        val newRequest = maybeNewRequest.build()
        return chain.proceed(newRequest)
    }
}
