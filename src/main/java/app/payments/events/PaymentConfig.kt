package app.payments.events

import t.w_2

interface PaymentConfig {
    val baseUrl: String
    val apiKey: String
    val locale: String
    val logger: w_2
    /**
     * Defaults to an empty map, so implementers need not override it.
     */
    val headers: Map<String, String>
        get() = emptyMap()
}
