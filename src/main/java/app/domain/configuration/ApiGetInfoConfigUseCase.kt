/*
 * Returns the stored config when the repository has one. Otherwise it fetches the config from the
 * API, saves it and returns the outcome as a Result.
 */
package app.domain.configuration

import app.cache.inject.AuthRepository
import app.domain.user.GetConfigUseCase
import app.network.api.ApiService
import app.order.config.InfoConfig
import timber.log.Timber

class ApiGetInfoConfigUseCase(
    private val api: ApiService,
    private val repository: AuthRepository
): GetConfigUseCase {

    override suspend fun invoke(): Result<InfoConfig> {
        // Cached config wins; otherwise fetch it and store it
        repository.fetchUser()?.let {
            return Result.success(it)
        }
        // If the API call throws, the error is logged and returned as a failed Result, and nothing
        // is written to the repository.
        return runCatching {
            api.getMobileConfig()
        }.onSuccess { repository.updateUser(it) }
            .onFailure {
                Timber.e(it, "Failed getting order rating review config")
            }
    }
}
