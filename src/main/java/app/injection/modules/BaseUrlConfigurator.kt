/*
 * Maps the configured environment to an API base URL, sets it on the given Retrofit builder and
 * returns that same builder.
 */
package app.injection.modules

import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.Environment
import retrofit2.Retrofit

internal object BaseUrlConfigurator {

    fun applyBaseUrl(retrofit: Retrofit.Builder, appConfig: ApplicationConfig): Retrofit.Builder {
        val environment = appConfig.environment
        // The when is used as a value over an enum, so a new Environment constant will not compile
        // until it gets a URL here.
        val baseURL = when(environment) {
            Environment.PRODUCTION -> "https://api-gateway.production.example"
            Environment.STAGING -> "https://api-gateway.staging.example"
            Environment.OVERRIDE -> "http://localhost:4444"
        }

        return retrofit.baseUrl(baseURL)
    }
}
