/*
 * Builds a PasswordRecoveryService from RecoveryDependencies. The network module supplies the API
 * and Moshi instance, and the client config supplies the optional coroutine scope and the client
 * id source.
 */
package com.calvator.identity.recovery

import com.calvator.identity.recovery.network.NetworkModule
import com.calvator.identity.recovery.network.PasswordRecoveryService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class PasswordRecoveryModule constructor(val service: PasswordRecoveryService) {

    companion object {

        fun defaultCoroutineScope(): CoroutineScope {
            // SupervisorJob keeps one failing child coroutine from cancelling the others in this
            // scope.
            return CoroutineScope(Dispatchers.Default + SupervisorJob())
        }

        internal fun create(dependencies: RecoveryDependencies): PasswordRecoveryModule {
            val networkModule = NetworkModule.create(dependencies)

            val clientConfig = dependencies.clientConfigProvider.invoke()
            // clientConfigProvider runs once per create call. A null scope provider falls back to
            // a new default scope.
            val coroutineScope = clientConfig.coroutineScopeProvider?.invoke()
                ?: defaultCoroutineScope()

            // The provider is called on every use, so "ab-1 c" becomes "ab1c" and "--" becomes
            // "no_client_specified".
            val clientIdProvider = clientConfig.clientIdProvider
            // Keeps only letters and digits of the client id, falling back when nothing is left
            val filteredClientIdProvider = {
                clientIdProvider()
                    .filter { it.isLetterOrDigit() }
                    .ifBlank { "no_client_specified" }
            }

            return PasswordRecoveryModule(
                PasswordRecoveryService(networkModule.recoveryApi, filteredClientIdProvider, networkModule.moshi, coroutineScope)
            )
        }
    }
}
