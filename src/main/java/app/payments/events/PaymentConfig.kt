/*
 * Holds the app credentials and an OkHttp interceptor; headers default to an empty map unless
 * overridden.
 */
package app.payments.events

import okhttp3.Interceptor

interface PaymentConfig {
    val appId: String
    val apiKey: String
    val guestAuthorization: String
    val authInterceptor: Interceptor
    val headers: Map<String, String>
        get() = emptyMap()
}
