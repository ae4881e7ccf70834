package app.payments.events

import okhttp3.Interceptor

interface PaymentConfig {
    val baseUrl: String
    val apiKey: String
    val locale: String
    val logger: Interceptor
    /**
     * Defaults to an empty map, so implementers need not override it.
     */
    val headers: Map<String, String>
        get() = emptyMap()
}
