/*
 * A task that passes null to the repository's user update and fetches nothing.
 */
package app.domain.configuration

import app.cache.inject.AuthRepository

class WarmupConfigUseCase(
    private val repository: AuthRepository
): SuspendTask {

    override suspend fun run() {
        repository.updateUser(null)
    }
}
