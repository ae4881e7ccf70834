/*
 * An OkHttp interceptor that puts the API key, app id, locale language, user id, signed-in name,
 * app name and configured extra headers onto each request through addHeaders, then passes the
 * request on. A blank API key cuts the chain short with the local 500 Invalid Token response, so
 * no request reaches the network.
 */
package app.network.interceptor2

import app.payments.events.AppContext
import app.payments.events.NameProvider
import app.payments.events.PaymentConfig
import okhttp3.Response
import okhttp3.Interceptor

internal class AccessTokenInterceptor(
    private val authenticationProvider: PaymentConfig,
    private val configurationProvider: AppContext,
    private val userInfoProvider: NameProvider,
    private val skipAuth: Boolean = false
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This is checked before any header work, and chain.proceed is never called in this case,
        // so later interceptors and the server see nothing.
        if (authenticationProvider.apiKey.isBlank()) {
            return invalidTokenResponse(chain)
        }
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val authorization = "Bearer ${authenticationProvider.apiKey}"
        val providerAccessKey = authenticationProvider.appId
        val lang = configurationProvider.userLocale.language
        // The userId from AppContext is the value that goes out as the User-Agent header.
        val userAgent = configurationProvider.userId
        val signedInUserId = userInfoProvider.name
        // Unlike IdpInterceptor, the API key is sent twice, as the Bearer Authorization and as
        // accessToken, unless skipAuth is set.
        val newRequest = addHeaders(
            requestBuilder = requestBuilder, authorization = authorization,
            providerAccessKey = providerAccessKey, lang = lang, userAgent = userAgent,
            signedInUserId = signedInUserId, appName = configurationProvider.appName,
            headers = authenticationProvider.headers, accessToken = authenticationProvider.apiKey,
            skipAuth = skipAuth
        ).build()
        return chain.proceed(newRequest)
    }
}
