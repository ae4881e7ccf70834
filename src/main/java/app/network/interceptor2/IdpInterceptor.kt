/*
 * An OkHttp interceptor that sends the API key only as a Bearer Authorization header, along with
 * the app id, locale language, user id, name, app name and extra headers, then proceeds. A blank
 * key returns the local Invalid Token response instead. Unlike AccessTokenInterceptor it adds no
 * accessToken header, since accessToken is left at its default.
 */
package app.network.interceptor2

import app.payments.events.AppContext
import app.payments.events.NameProvider
import app.payments.events.PaymentConfig
import okhttp3.Response
import okhttp3.Interceptor

internal class IdpInterceptor(
    private val authenticationProvider: PaymentConfig,
    private val configurationProvider: AppContext,
    private val userInfoProvider: NameProvider,
    private val skipAuth: Boolean = false
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // skipAuth does not bypass this check, so even a request that would carry no auth headers
        // fails when the key is blank.
        if (authenticationProvider.apiKey.isBlank()) {
            return invalidTokenResponse(chain)
        }
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val authorization = "Bearer ${authenticationProvider.apiKey}"
        val providerAccessKey = authenticationProvider.appId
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
        val newRequest = maybeNewRequest.build()
        return chain.proceed(newRequest)
    }
}
