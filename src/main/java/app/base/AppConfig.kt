/*
 * Declares app settings; headers default to empty, appName to a fixed name, apiKey to null.
 */
package app.base

interface AppConfig {

    val isDebug: Boolean

    val baseUrl: String

    val headers: Map<String, String> get() = emptyMap()

    val appName: String? get() = "ACMA"

    val apiKey: String? get() = null

    val version: String

    val settings: okhttp3.Interceptor
}
