/*
 * Adds app identity to every outgoing request. It appends a device query parameter and sets the
 * agent, user agent, version and access key headers, each only when the caller has not already
 * supplied it.
 */
package app.network.interceptors

import app.bootstrap.config.BuildInfo
import okhttp3.Interceptor
import okhttp3.Response

class AppHeadersInterceptor(buildInfo: BuildInfo) : Interceptor {

    private val appName = buildInfo.versionName
    private val appVersion = buildInfo.versionCode.toString()
    private val userAgent = "ACMA/${appName}_SA"

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val newBuilder = original.newBuilder()
        val urlBuilder = original.url.newBuilder()
        // addQueryParameter appends, so a request that already has a device parameter ends up with
        // two.
        urlBuilder.apply { addQueryParameter("device", AGENT_NAME) }
        newBuilder.url(urlBuilder.build())
        // Presence is checked on the original request, not on the builder being filled.
        newBuilder.headerIfAbsent(original, AGENT, AGENT_NAME)
        newBuilder.headerIfAbsent(original, USER_AGENT, userAgent)
        newBuilder.headerIfAbsent(original, VERSION, appVersion)
        newBuilder.headerIfAbsent(original, PA_KEY, "PROVIDER_ACCESS_KEY_PLACEHOLDER")
        return chain.proceed(newBuilder.build())
    }

    companion object {
        private const val AGENT = "Agent"
        private const val USER_AGENT = "User-Agent"
        private const val VERSION = "Version"
        private const val PA_KEY = "Provider-Access-Key"
        private const val AGENT_NAME = "ACMA"
    }
}
