package app.loyalty.network

/**
 * The entry is picked from AppEnvironment.Mode by NetworkModule.resolveEnvironment, and its URL
 * becomes the Retrofit base URL.
 */
enum class ApiEnvironment(public val baseUrl: String) {

    Qa("http://consumer-api.internal.example/"),
    Prod("https://consumer-edge-service.example/"),
    Override("http://localhost:4444")
}
