/*
 * Adds client identity, locale, time zone, request-source and domain headers to every request
 * before passing it on.
 */
package app.network.interceptor

import app.bootstrap.config.ApplicationConfig
import app.cache.inject.AuthRepository
import app.domain.managers.DeviceInfo
import app.domain.managers.TimeZoneProvider
import app.network2.catchBadNetwork
import app.translations.cache.LocaleManager
import okhttp3.Interceptor
import okhttp3.Response

class CommonHeadersInterceptor(
    private val timeZonesManager: TimeZoneProvider,
    private val deviceManager: DeviceInfo,
    private val configRepository: AuthRepository,
    private val localeProvider: LocaleManager,
    private val applicationConfig: ApplicationConfig
) : Interceptor {

    /**
     * Computed once per interceptor instance, on first use, from runningSuperapp.
     */
    val requestSource by lazy {
        if (applicationConfig.runningSuperapp) {
            "SUPERAPP"
        } else {
            "NOW"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends, so a request that already carries one of these headers ends up with
        // two values for it.
        requestBuilder.addHeader("Time-Zone", timeZonesManager.id)

        if (chain.request().header("Accept-Language") == null) {
            // Only added when the caller set none. A locale string such as en_US is sent as en-US.
            requestBuilder.addHeader(
                "Accept-Language",
                localeProvider.getLocale().toString().replace("_", "-")
            )
        }

        // Application uses header(), which replaces any existing value, unlike the appended
        // headers after it. With no settings, the domain header is sent as an empty string.
        requestBuilder
            .header("Application", deviceManager.appName)
            .addHeader("Meta", deviceManager.userAgent)
            .addHeader("UUID", deviceManager.deviceUuid)
            .addHeader("X-Request-Source", requestSource)
            .addHeader("X-CalvatorDomain", configRepository.getSettings()?.key.orEmpty())
        return chain.catchBadNetwork(requestBuilder.build())
    }
}
