package app.domain.configuration

import app.cache.inject.AuthRepository
import app.network.api.ApiService
import x.a.a

class ApiUpdateInfoConfigUseCase(
    private val api: ApiService,
    private val repository: AuthRepository
) : UpdateInfoConfigUseCase {

    /**
     * Always calls the network and ignores any cached config; errors are only logged, never
     * thrown.
     */
    override suspend fun run() {
        runCatching {
            api.getMobileConfig()
        }.onSuccess { repository.updateUser(it) }
            .onFailure { a.f(it, "Failed getting order rating review config") }
    }
}
