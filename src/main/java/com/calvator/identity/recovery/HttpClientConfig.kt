package com.calvator.identity.recovery

import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

/**
 * Configuration for the underlying HTTP client that is used to make calls on Identity servers.
 *
 * @property basicAuthToken Basic authentication token that is used to authorize requests on API.
 * @property userAgentProvider User agent provider. Optional.
 * @property enableHttpLogs Extensive logging.
 * @property connectionTimeout Custom connection timeout. Default is 10 seconds.
 * @property clientHeadersProvider Provides headers that are added to http client calls.
 * @property interceptorsProvider Provides custom OkHttp interceptors.
 */
public data class HttpClientConfig(val basicAuthToken: String? = null,
                                   val userAgentProvider: (()->String)? = null,
                                   val enableHttpLogs: Boolean = false,
                                   val connectionTimeout: Pair<Long, TimeUnit> = PASSWORD_RECOVERY_DEFAULT_TIMEOUT,
                                   val clientHeadersProvider: () -> Map<String, String> = EmptyHeadersProvider,
                                   val interceptorsProvider: () -> Iterable<Interceptor> = EmptyInterceptorsProvider) {
    /**
     * Default for clientHeadersProvider, which adds no headers. Because it is a single object, two
     * configs built with defaults stay equal under data-class equality.
     */
    private object EmptyHeadersProvider : () -> Map<String, String> {
        override fun invoke(): Map<String, String> = emptyMap()
    }

    /**
     * Returns a List, which satisfies the Iterable<Interceptor> that interceptorsProvider expects.
     * The default adds no interceptors.
     */
    private object EmptyInterceptorsProvider : () -> List<Interceptor> {
        override fun invoke(): List<Interceptor> = emptyList()
    }

    public companion object {
        /**
         * The default connectionTimeout is 10 seconds.
         */
        public val PASSWORD_RECOVERY_DEFAULT_TIMEOUT: Pair<Long, TimeUnit> = 10L to TimeUnit.SECONDS
    }
}
