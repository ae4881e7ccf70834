/*
 * Always refetches the config from the API and stores it, without checking for a stored copy
 * first. A failure is logged and never reaches the caller.
 */
package app.domain.configuration

import app.cache.inject.AuthRepository
import app.network.api.ApiService
import timber.log.Timber

class ApiUpdateInfoConfigUseCase(
    private val api: ApiService,
    private val repository: AuthRepository
) : UpdateInfoConfigUseCase {

    override suspend fun updateInfoConfig() {
        runCatching {
            api.getMobileConfig()
        }.onSuccess { repository.updateUser(it) }
            .onFailure { Timber.e(it, "Failed getting order rating review config") }
    }
}
