/*
 * Builds the recovery network objects from the injected dependencies: an OkHttp client from the
 * HTTP config, then a RecoveryApi on the environment's base URL, returned together with the Moshi
 * instance.
 */
package com.calvator.identity.recovery.network

import com.calvator.identity.recovery.RecoveryDependencies
import com.calvator.identity.recovery.network.api.RecoveryApi
import com.squareup.moshi.Moshi

internal class NetworkModule(
    val recoveryApi: RecoveryApi,
    val moshi: Moshi
) {

    companion object {

        internal fun create(dependencies: RecoveryDependencies): NetworkModule {
            val httpClient = createHttpClient(dependencies.httpClientConfigProvider())

            val recoveryEnvironment = dependencies.environmentProvider()

            // The returned Moshi is the same instance the API's converter uses.
            val moshi = createMoshi()
            val baseUrl = recoveryEnvironment.baseUrl
            val recoveryApi = createRecoveryApi(baseUrl, httpClient, moshi)

            return NetworkModule(recoveryApi, moshi)
        }
    }
}
